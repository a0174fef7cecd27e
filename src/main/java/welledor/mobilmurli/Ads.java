/*
 * Attaches ads to containers supplied by the caller. The banner view is added at once and then
 * loaded, while the native ad's view is added only from its load callback. Both take their
 * placement ids from WelleDor.
 */
package welledor.mobilmurli;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Loads the Audience Network ads of the placements in WelleDor into their containers.
 */
public class Ads {

    public static void FBBanner(Activity activity, ViewGroup container) {
        AdView adView = new AdView(activity, WelleDor.FB_Banner, AdSize.BANNER_HEIGHT_50);
        // The banner is added before loading, so it sits in the container whether or not loading
        // succeeds.
        container.addView(adView);
        adView.loadAd();
    }

    /**
     * The native ad is rendered into the container only once its listener hears it loaded.
     */
    public static void loadFbNativeAd(final Activity activity, final ViewGroup container) {
        final NativeAd nativeAd = new NativeAd(activity, WelleDor.FB_Native);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // This runs only once loading succeeds; the activity and container stay captured
                // until it runs.
                container.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On failure nothing is added, and the message is only logged.
                Log.e("Ads", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }
}
