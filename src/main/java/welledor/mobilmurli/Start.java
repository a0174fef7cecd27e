/*
 * A start screen whose onCreate loads the layout, applies one shared typeface to the text views
 * and starts the native and banner ads. It wires the start image to MainActivity, the policy text
 * to WebviewActivity, and the menu button to a popup whose item clicks come back to
 * onMenuItemClick. The menu routes to more, share and rateus, each opening an outside app through
 * an intent and showing a toast when that fails. Pressing back never exits directly; it opens a
 * confirmation dialog whose Yes, No and Rate buttons reuse the typeface loaded in onCreate.
 */
package welledor.mobilmurli;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

public class Start extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {

    public Typeface typeface;
    public ImageView startImage, popMenuButton;
    public TextView pp_policy, tv_title;
    public LinearLayout lladbanner, nativeAdContainer;
    public AdView adView;
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Stored in a field because the back dialog, built later, styles its text with the same
        // typeface, so onCreate must run first.
        typeface = WelleDor.getTextTypeface(this);

        startImage = findViewById(R.id.iv_start);
        popMenuButton = findViewById(R.id.pop_menu);
        pp_policy = findViewById(R.id.pp_policy);
        pp_policy.setTypeface(typeface);

        tv_title = findViewById(R.id.tv_title);
        tv_title.setTypeface(typeface);
        Ads.loadFbNativeAd(this, findViewById(R.id.native_ad_container));
        Ads.FBBanner(this, findViewById(R.id.Fb_banner_cantain));
        popMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(Start.this, v);
                // The activity itself is the listener, so a chosen item arrives in onMenuItemClick
                // below.
                popup.setOnMenuItemClickListener(Start.this);
                popup.inflate(R.menu.menu_main);
                popup.show();
            }
        });
        pp_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Start.this.startActivity(new Intent(Start.this, WebviewActivity.class));
            }
        });

        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Start.this.startActivity(new Intent(Start.this, MainActivity.class));
            }
        });

    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then gives null,
     * and true while that network is connected or still connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        onBackDialog();
    }

    private void onBackDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dailog);
        // Not cancelable, so back or an outside tap cannot close it; the user must pick No, Yes or
        // Rate.
        dialog.setCancelable(false);
        // A transparent window background leaves only the custom layout visible around the dialog
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txt = dialog.findViewById(R.id.txt_dia);
        txt.setText("Are You Sure Leave this app ?");
        txt.setTypeface(typeface);
        TextView btn_no = dialog.findViewById(R.id.btn_no);
        btn_no.setTypeface(typeface);
        btn_no.setText("NO");
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView btn_yes = dialog.findViewById(R.id.btn_yes);
        btn_yes.setText("Yes");
        btn_yes.setTypeface(typeface);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes is the only path that closes the activity from the back button.
                Start.this.finish();
                dialog.dismiss();
            }
        });

        TextView btnRateForDialog = dialog.findViewById(R.id.btn_rate);
        btnRateForDialog.setTypeface(typeface);
        btnRateForDialog.setVisibility(View.VISIBLE);
        btnRateForDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRateUs(Start.this);
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Static entry point that only delegates to the private rateus of the given activity.
     */
    public static void openRateUs(Start activity) {
        activity.rateus();
    }

    private void rateus() {
        Uri uri = Uri.parse(WelleDor.app_link);
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The market view starts in a new task, and that task is cleared first.
        myAppLinkToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(myAppLinkToMarket);

        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the link's URI; the toast replaces the crash
            // the unhandled exception would cause.
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    private void share() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // The caption is the app name, the literal " Developed By :" and the store link, joined
        // with no space after the colon.
        share.putExtra(Intent.EXTRA_TEXT, WelleDor.appname + " Developed By :" + WelleDor.app_link);

        // The banner drawable is decoded to a full bitmap each time share runs.
        Bitmap bannerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.banner);

        // Each share inserts a new copy of the banner into the device's image store, and the
        // resulting content URI is attached as the stream. When the store refuses the image, the
        // user gets a toast and nothing is shared.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bannerBitmap, null, null);
        if (path == null) {
            Toast.makeText(this, "Could not save the image to share", Toast.LENGTH_LONG).show();
            return;
        }
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        // Wrapping the intent in a chooser makes the system ask, every time, which app receives
        // the image.
        startActivity(Intent.createChooser(share, "Share Image using"));
    }

    private void more() {

        // Opens the developer account page; unlike rateus, no task flags are set, so the view
        // opens in the usual task.
        Uri uri = Uri.parse(WelleDor.acc_link);
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Known item ids return true to mark the click as consumed; any other id returns false, so
        // the click is not treated as handled.
        switch (item.getItemId()) {
            case R.id.more:
                more();
                return true;
            case R.id.share:
                share();
                return true;
            case R.id.rateus:
                rateus();
                return true;

            default:
                return false;

        }
    }
}
