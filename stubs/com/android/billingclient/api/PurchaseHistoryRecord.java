// Stand-in for Google Play Billing (com.android.billingclient, not used from the registry: the app
// needs members the served 7.1.1 keeps package-private). The app is never paid: com.android.billingclient.api.PurchaseHistoryRecord.
// No purchase is ever made, so nothing creates one.
package com.android.billingclient.api;

import java.util.List;

public abstract class PurchaseHistoryRecord {
    public abstract List<String> getProducts();
}
