// Stand-in for the Audience Network SDK's NativeAdListener, with the methods it and AdListener
// declare (com.facebook.android:audience-network-sdk 5.8.0).
package com.facebook.ads;

public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
