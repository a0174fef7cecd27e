/*
 * Holds app-wide constants and shared static state: the app name, ad placement ids, store and
 * privacy links. It also has helpers that load the text font and save a bitmap to the device's
 * image store. Start and WebviewActivity read their links from here.
 */
package welledor.mobilmurli;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class WelleDor {
    public static Bitmap bitmap;
    public static Bitmap finalBitmap;

    public static String appname = "Shiva DP Maker";
    public static String FB_Banner = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String FB_Native = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String Fb_Interstital = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    /**
     * The developer page opened by Start's more item.
     */
    public static String acc_link = "https://play.google.com/store/apps/developer?id=Sample%20Developer&hl=en";
    /**
     * This app's store page, used both for rating and in the share text.
     */
    public static String app_link = "https://play.google.com/store/apps/details?id=welledor.mobilmurli&hl=en";
    /**
     * The page WebviewActivity loads on create.
     */
    public static String Privecy_Link = "https://privacy-policy.example/";

    public static String app_name;


    /**
     * Creates a new Typeface from the asset on every call; the font file must be in the app's
     * assets, or this throws.
     */
    public static Typeface getTextTypeface(Context ctx) {
        return Typeface.createFromAsset(ctx.getAssets(), "IBMPlexSans-Regular.ttf");
    }


    //camera
    public static Bitmap cameraBit;
    public static String shareuri;

    /**
     * The PNG round trip only feeds the dimension logs. The image inserted into the store is the
     * original inImage, and every call adds a new "Camera_" entry. When the store refuses the
     * image, the result is null.
     */
    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        Bitmap decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes.toByteArray()));
        Log.e("Original   dimensions", inImage.getWidth() + " " + inImage.getHeight());
        Log.e("Compressed dimensions", decoded.getWidth() + " " + decoded.getHeight());

        // Saved with the title "Camera_" and no description.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Camera_", null);
        return path == null ? null : Uri.parse(path);
    }


}
