// Stand-in for the Audience Network SDK's banner AdView (com.facebook.android:audience-network-sdk
// 5.8.0), whose code ships as a dex that no JVM loads. No ad server exists here: the banner stays a
// blank view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
