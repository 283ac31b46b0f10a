// Stand-in for Google Play Billing 4.0.0 (see BillingClient): the members the app calls.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
