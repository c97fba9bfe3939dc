// Stand-in for Google Play Billing (com.android.billingclient, not used from the registry: the app
// needs members the served 7.1.1 keeps package-private). The app is never paid: com.android.billingclient.api.BillingResult.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
