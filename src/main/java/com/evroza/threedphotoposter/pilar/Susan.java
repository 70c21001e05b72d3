/*
 * Keeps the latest activity in a static field. loadInterstitialAd builds a new interstitial for
 * that activity and requests an ad with the test device added, so a Susan must be constructed
 * first.
 */
package com.evroza.threedphotoposter.pilar;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the full-screen ad for the activity handed to the latest Susan.
 */
public class Susan {

    static Activity activity;
    static InterstitialAd interstitialAd;

    public Susan(Activity activity) {
        Susan.activity = activity;
    }

    public static void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice(LizhetYazmin.TestDeviceID).build());
    }
}
