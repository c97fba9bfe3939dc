// Stand-in for Google Play Billing's com.android.billingclient.api.BillingResult (the served
// billing 7.1.1 keeps members the app calls package-private). The app is never paid.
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
