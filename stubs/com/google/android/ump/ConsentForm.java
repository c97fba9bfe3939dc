// Stand-in for Google's User Messaging Platform (com.google.android.ump, not served by any registry): com.google.android.ump.ConsentForm.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
