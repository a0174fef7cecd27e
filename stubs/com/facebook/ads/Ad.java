// Stand-in for the Audience Network SDK's Ad (com.facebook.android:audience-network-sdk 5.8.0),
// whose code ships as a dex that no JVM loads. No ad server exists here.
package com.facebook.ads;

public interface Ad {
}
