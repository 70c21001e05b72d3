/*
 * Stand-in for the ad SDK's banner size, which is not served here.
 */
package com.google.android.gms.ads;

public class AdSize {

    /**
     * As wide as the screen, 50 dp high.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    /**
     * Fixed per size here, while the SDK's smart banner height follows the screen's height.
     */
    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
