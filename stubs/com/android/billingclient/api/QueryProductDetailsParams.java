// Stand-in for Google Play Billing's com.android.billingclient.api.QueryProductDetailsParams (the
// served billing 7.1.1 keeps members the app calls package-private). Its constructor from
// the Builder is public here, as the app's code calls it.
package com.android.billingclient.api;

import java.util.List;

/**
 * Neither build() checks anything here, whereas Play Billing's throws on an empty product list, on
 * mixed product types, or on a Product built without id or type.
 */
public final class QueryProductDetailsParams {
    private final List<Product> productList;

    public QueryProductDetailsParams(Builder builder) {
        this.productList = builder.productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> productList;

        public Builder setProductList(List<Product> productList) {
            this.productList = productList;
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(this);
        }
    }

    public static final class Product {
        private final String productId;
        private final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
