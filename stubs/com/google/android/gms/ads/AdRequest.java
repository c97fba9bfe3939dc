// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (play-services-ads, not
// served by any registry). No ad is ever served: every request made with it ends in "No fill".
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
