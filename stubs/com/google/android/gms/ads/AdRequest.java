package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest: the builder calls that the app makes.
 */
public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";
    /**
     * The code that the stand-in's failed loads report: there is no ad to fill the request.
     */
    static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
