// Stand-in for the Audience Network SDK's AdError (com.facebook.android:audience-network-sdk
// 5.8.0), whose code ships as a dex that no JVM loads.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
