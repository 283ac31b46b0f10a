// Stand-in for Google Play Billing 4.0.0 (see BillingClient): the members the app calls.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
