// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClientImpl (the served
// billing 7.1.1 keeps members the app calls package-private). The app is never paid. Connecting
// always succeeds; no product is for sale and the purchase flow never starts, so the purchases
// listener is never called.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BillingClientImpl extends BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    BillingClientImpl(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE);
    }

    @Override
    BillingResult queryResult() {
        return ready ? new BillingResult(BillingResponseCode.OK)
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
    }
}
