/*
 * Stand-in for the ad SDK's listener, which is not served here.
 */
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here, while the SDK's AdListener also has callbacks such as
 * onAdFailedToLoad and onAdOpened.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
