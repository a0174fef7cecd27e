// Stand-in for the Audience Network SDK's NativeAd (com.facebook.android:audience-network-sdk
// 5.8.0), whose code ships as a dex that no JVM loads. No ad server exists here: loadAd hands the
// ad to its listener as loaded.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(this);
    }
}
