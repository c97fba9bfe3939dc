// Stand-in for Google Play Billing's com.android.billingclient.api.PurchaseHistoryRecord (the
// served billing 7.1.1 keeps members the app calls package-private). The app is never paid. No
// purchase is ever made, so nothing creates one.
package com.android.billingclient.api;

import java.util.List;

public abstract class PurchaseHistoryRecord {
    public abstract List<String> getProducts();
}
