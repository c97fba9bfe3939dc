// Stand-in for Google's User Messaging Platform com.google.android.ump.UserMessagingPlatform (not
// served by any registry). Consent is never required: the first consent update (answered 300 ms
// later on the main thread, as after the real network request) finds it NOT_REQUIRED, from then on
// ads may be requested, and no form is ever shown (its callback reports no error).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    // The real update is a network round trip, so its answer comes some time after the request.
    private static final long UPDATE_DELAY_MS = 300;
    private static final ConsentInformationImpl CONSENT_INFORMATION = new ConsentInformationImpl();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        final ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    private static final class ConsentInformationImpl implements ConsentInformation {
        private volatile boolean updated;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             final OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                updated = true;
                onSuccess.onConsentInfoUpdateSuccess();
            }, UPDATE_DELAY_MS);
        }

        @Override
        public boolean canRequestAds() {
            return updated;
        }
    }
}
