/*
 * Stand-in for the ad SDK's request, which is not served here. It carries nothing: the
 * stand-in views answer every request alike.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The id is dropped here, unlike the SDK, where it marks a test device on the request.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
