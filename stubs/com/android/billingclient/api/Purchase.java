// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase (the served billing
// 7.1.1 keeps members the app calls package-private). The app is never paid. No purchase is ever
// made, so nothing creates one.
package com.android.billingclient.api;

import java.util.List;

public abstract class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    public abstract List<String> getProducts();

    public abstract int getPurchaseState();

    public abstract boolean isAcknowledged();

    public abstract String getPurchaseToken();
}
