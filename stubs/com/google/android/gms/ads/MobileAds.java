// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (play-services-ads, not
// served by any registry). Initialising completes at once (the listener is called a moment later on
// the main thread); the ads loaded afterwards still all end in "No fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static final InitializationStatus STATUS = new InitializationStatus() {
    };

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(STATUS));
    }
}
