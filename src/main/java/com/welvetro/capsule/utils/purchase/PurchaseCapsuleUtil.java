/*
 * Holds the state for a capsule purchase: the host activity and capsule-creation fragment, flags
 * fixed in the constructor, and a string-keyed map of SKU details. Its static fields are shared by
 * every instance, and the networking helper writes the newly created capsule's id into them.
 */
package com.welvetro.capsule.utils.purchase;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.welvetro.capsule.view.fragment.main_fragments.capsule.CreateCapsuleFragment;

import java.util.HashMap;
import java.util.Map;

public class PurchaseCapsuleUtil {

    private final Activity app;
    private final CreateCapsuleFragment fragment;

    private BillingClient billingClient;

    private final boolean nowTesting;
    private final boolean isPublic, isGeoEnabled;
    private final String debugSkuID = "android.test.purchased";
    private Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

    /**
     * Static, so it outlives any single instance; set from caps.id in the server's
     * capsule-creation response.
     */
    public static int purchasedCapsuleID;

    public static String currentPurchaseToken = "";

    public PurchaseCapsuleUtil(Activity app, CreateCapsuleFragment fragment, boolean testing, boolean isPublic, boolean geoEnabled) {
        this.app = app;
        this.fragment = fragment;
        this.nowTesting = testing;
        this.isPublic = isPublic;
        this.isGeoEnabled = geoEnabled;
    }

}
