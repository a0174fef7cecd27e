// Stand-in for the Audience Network SDK's InterstitialAd (com.facebook.android:audience-network-sdk
// 5.8.0), whose code ships as a dex that no JVM loads.
package com.facebook.ads;

public class InterstitialAd {
}
