// Stand-in for Google Play Billing (com.android.billingclient, not used from the registry: the app
// needs members the served 7.1.1 keeps package-private). The app is never paid: com.android.billingclient.api.BillingClientStateListener.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
