// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClientStateListener (the
// served billing 7.1.1 keeps members the app calls package-private). The app is never paid.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
