// Stand-in for Google Play Billing (com.android.billingclient:billing 4.0.0), which reaches no store
// here: a plain client of the members the app calls. It answers every purchase "not purchased";
// only a test may give it a store that sells (see store).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Connects at once and knows each product asked for. A purchase that the store makes is owned until
 * it is consumed. Listeners are called on the main thread, as the library calls them.
 */
public final class BillingClient {

    /** The store: its purchase of a product, or null for none. Null (no store) here; tests may set one. */
    public static Function<String, Purchase> store;

    private static final List<Purchase> owned = new ArrayList<>();

    public @interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) details.add(new SkuDetails(sku));
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        synchronized (owned) {
            return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(owned));
        }
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = store == null ? null : store.apply(params.skuDetails.getSku());
        BillingResult result = purchase == null
                ? new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No store is reachable: not purchased")
                : new BillingResult(BillingResponseCode.OK, "");
        if (purchase != null) {
            synchronized (owned) {
                owned.add(purchase);
            }
        }
        main.post(() -> listener.onPurchasesUpdated(result, purchase == null ? null : Collections.singletonList(purchase)));
        return result;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean consumed;
        synchronized (owned) {
            consumed = owned.removeIf(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
        }
        BillingResult result = consumed ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Not owned");
        main.post(() -> responseListener.onConsumeResponse(result, params.getPurchaseToken()));
    }
}
