// Stand-in for the Audience Network SDK's NativeAdView (com.facebook.android:audience-network-sdk
// 5.8.0), whose code ships as a dex that no JVM loads: render gives a blank view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
