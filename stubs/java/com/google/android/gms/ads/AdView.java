/*
 * Stand-in for the ad SDK's banner view, which is not served here: a plain placeholder banner
 * that reports itself loaded. No ad is fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here, whereas the SDK's AdView is a ViewGroup that holds the ad.
 */
public class AdView extends TextView {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setText("Advertisement");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFD54F);
    }

    // The one size there is, SMART_BANNER, is as wide as the screen.
    public void setAdSize(AdSize adSize) {
        setMinWidth(getResources().getDisplayMetrics().widthPixels);
        setMinHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
    }

    // Every unit gets the same placeholder.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Reports the placeholder loaded on the main thread after the caller's own work, so a
     * listener set just after this call hears of it.
     */
    public void loadAd(AdRequest adRequest) {
        // This never fails, unlike the SDK, which can call onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
