/*
 * Stand-in for the ad SDK's full-screen ad, which is not served here: it loads nothing and
 * shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * The SDK's setAdUnitId, show and isLoaded are absent here.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
