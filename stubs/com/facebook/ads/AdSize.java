// Stand-in for the Audience Network SDK's AdSize (com.facebook.android:audience-network-sdk 5.8.0),
// whose code ships as a dex that no JVM loads.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
