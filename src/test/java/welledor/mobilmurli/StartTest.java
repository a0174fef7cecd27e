/*
 * Robolectric tests of the launcher screen, Start. They cover its views, font and ads on open, the
 * start image, the privacy policy page, the popup menu actions, the store-link fallbacks, sharing
 * a stored image, the exit dialog, the network check and WelleDor.getImageUri. Each test launches
 * whatever activity the package's launcher intent names, with MediaProvider registered under media
 * so that image inserts return content Uris that open again. Started intents are read back one at
 * a time from the application shadow, and toasts from ShadowToast.
 */
package welledor.mobilmurli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.facebook.ads.AdView;

import media.MediaProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;
    private Start start;

    @Before
    public void launch() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // This is registered before launch, so every image insert in a test goes to this in-memory
        // store.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // As the phone does: the launcher intent of the package names the screen to start.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Casting to Start fails if the launcher names another screen, so setup also checks the
        // manifest's launcher entry.
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        start = (Start) Robolectric.buildActivity(screen, launch).setup().get();
    }

    private Intent nextStarted() {
        // This takes the oldest activity start not yet read, or null if none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    private void pick(int itemId) {
        // The popup is built on click, so the latest popup is this one. performIdentifierAction
        // runs the item's handler, and the assertion checks that the handler reported the item as
        // handled.
        start.popMenuButton.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().performIdentifierAction(itemId, 0));
    }

    @Test
    public void opensWithItsViewsFontAndAds() {
        TextView title = start.findViewById(R.id.tv_title);
        assertEquals("Shiva DP Maker", title.getText().toString());
        // A single typeface object is shared by the title and the privacy text.
        assertNotNull(start.typeface);
        assertSame(start.typeface, title.getTypeface());
        assertSame(start.typeface, start.pp_policy.getTypeface());
        assertNotNull(start.startImage.getDrawable());
        assertNotNull(start.popMenuButton.getDrawable());
        LinearLayout banner = start.findViewById(R.id.Fb_banner_cantain);
        // The banner is added during setup, and the native container is expected to hold exactly
        // one rendered view by then.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(1, ((LinearLayout) start.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void startImageOpensMainActivity() {
        start.startImage.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyLoadsInsideAndClosesOnBack() {
        start.pp_policy.performClick();
        Intent intent = nextStarted();
        // The policy intent is replayed into a newly built WebviewActivity, which must load
        // Privecy_Link with JavaScript on.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebView view = web.webPrivacyPolicy;
        assertEquals(WelleDor.Privecy_Link, shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(view).getWebViewClient();
        // An https link stays inside the WebView (false), while a mailto link is passed out as an
        // ACTION_VIEW intent (true).
        assertFalse(client.shouldOverrideUrlLoading(view, "https://example.org/terms"));
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:privacy@example.org"));
        Intent out = nextStarted();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("mailto:privacy@example.org", out.getDataString());
        // From here on, a start with no matching activity throws, which exercises the no-app toast
        // branch.
        shadowOf(app).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:privacy@example.org"));
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());

        // A load error shows its description as a toast without closing the page; only back
        // finishes it.
        client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "host not found", WelleDor.Privecy_Link);
        assertEquals("host not found", ShadowToast.getTextOfLatestToast());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void menuOffersMoreAndRateUs() {
        start.popMenuButton.performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertEquals("More", menu.findItem(R.id.more).getTitle().toString());
        assertEquals("Share", menu.findItem(R.id.share).getTitle().toString());
        assertEquals("Rate us", menu.findItem(R.id.rateus).getTitle().toString());
        // An item id that the listener does not know returns false.
        assertFalse(start.onMenuItemClick(menu.add(Menu.NONE, 1, Menu.NONE, "Unknown")));

        pick(R.id.more);
        Intent more = nextStarted();
        assertEquals(WelleDor.acc_link, more.getDataString());
        // More opens without FLAG_ACTIVITY_NEW_TASK, whereas Rate us sets NEW_TASK together with
        // CLEAR_TASK.
        assertEquals(0, more.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        pick(R.id.rateus);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(WelleDor.app_link, rate.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, rate.getFlags());
    }

    @Test
    public void storeLinksWithNoAppShowTheToast() {
        // With no store app to resolve either link, both Rate us and More fall back to the same
        // toast.
        shadowOf(app).checkActivities(true);
        pick(R.id.rateus);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // The reset makes the next assertion prove that More shows the toast itself.
        ShadowToast.reset();
        pick(R.id.more);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStoredBanner() throws Exception {
        pick(R.id.share);
        // Share goes out wrapped in a chooser, with the real ACTION_SEND intent inside
        // EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals("Shiva DP Maker Developed By :" + WelleDor.app_link,
                share.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri must open and decode back to the stored image, 64 pixels wide.
        Bitmap stored = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(stream));
        assertEquals(64, stored.getWidth());

        // Re-registering under media swaps in a store that refuses inserts, so share must show a
        // toast instead of starting the chooser.
        Robolectric.setupContentProvider(RefusingStore.class, "media");
        pick(R.id.share);
        assertEquals("Could not save the image to share", ShadowToast.getTextOfLatestToast());
    }

    /** An image store that refuses every insert, as one without storage permission does. */
    public static class RefusingStore extends MediaProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are You Sure Leave this app ?",
                ((TextView) dialog.findViewById(R.id.txt_dia)).getText().toString());
        // The dialog cannot be cancelled, so only its three buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        // No closes the dialog and keeps the activity running.
        assertFalse(start.isFinishing());

        start.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_rate).performClick();
        assertFalse(dialog.isShowing());
        // Rate closes the dialog and opens app_link.
        assertEquals(WelleDor.app_link, nextStarted().getDataString());

        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Yes finishes the activity.
        assertTrue(start.isFinishing());
    }

    @Test
    public void isOnlineFollowsTheActiveNetwork() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // No active network means offline; any network info, even one still connecting, counts as
        // online.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(start.isOnline());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(start.isOnline());
    }

    @Test
    public void getImageUriStoresTheCameraPicture() throws Exception {
        Bitmap picture = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        // getImageUri inserts through MediaStore into the registered store; the row's display name
        // and the 3×2 decoded size show what was written.
        Uri uri = WelleDor.getImageUri(app, picture);
        assertEquals("content", uri.getScheme());
        try (Cursor row = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Camera_", row.getString(row.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)));
        }
        Bitmap stored = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(uri));
        assertEquals(3, stored.getWidth());
        assertEquals(2, stored.getHeight());
    }
}
