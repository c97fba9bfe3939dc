// Part of the Google Mobile Ads stand-in (play-services-ads, not served by any registry), not a
// class of the real SDK: the stand-ins share it to answer every ad load, a moment later on the main
// thread as the SDK does, with LoadAdError code 3 "No fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class NoFill {
    private NoFill() {
    }

    public static void report(final Consumer<LoadAdError> onFailedToLoad) {
        new Handler(Looper.getMainLooper()).post(() -> onFailedToLoad.accept(
                new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill")));
    }
}
