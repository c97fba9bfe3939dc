// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesUpdatedListener (the
// served billing 7.1.1 keeps members the app calls package-private). The app is never paid.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
