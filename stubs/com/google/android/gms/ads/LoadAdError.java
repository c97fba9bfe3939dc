// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (play-services-ads, not
// served by any registry).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
