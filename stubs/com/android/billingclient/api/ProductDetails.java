// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetails (the served
// billing 7.1.1 keeps members the app calls package-private). The app is never paid. No product is
// for sale, so nothing creates one.
package com.android.billingclient.api;

import java.util.List;

public abstract class ProductDetails {
    public abstract String getProductId();

    public abstract String getProductType();

    public abstract List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    public abstract static class SubscriptionOfferDetails {
        public abstract String getOfferToken();

        public abstract PricingPhases getPricingPhases();
    }

    public abstract static class PricingPhases {
        public abstract List<PricingPhase> getPricingPhaseList();
    }

    public abstract static class PricingPhase {
        public abstract long getPriceAmountMicros();

        public abstract String getPriceCurrencyCode();
    }

    public abstract static class OneTimePurchaseOfferDetails {
        public abstract long getPriceAmountMicros();

        public abstract String getPriceCurrencyCode();
    }
}
