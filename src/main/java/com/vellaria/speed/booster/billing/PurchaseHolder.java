/*
 * Holds at most one BillingManager in a lazily created singleton, so code without a reference to
 * the manager can start the remove-ads purchase through it.
 */
package com.vellaria.speed.booster.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

/**
 * Reaches the live BillingManager (the home screen's) from the dialogs that offer the remove-ads
 * purchase.
 */
public class PurchaseHolder {

    private static final String SKU_REMOVE_AD = "remove_ad";

    private static PurchaseHolder instance;

    private BillingManager billingManager;

    /**
     * synchronized makes the lazy creation happen only once, even if two threads ask at the same
     * time.
     */
    public static synchronized PurchaseHolder getInstance() {
        if (instance == null) {
            instance = new PurchaseHolder();
        }
        return instance;
    }

    void setBillingManager(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    void clearBillingManager(BillingManager billingManager) {
        // Compares by identity, so an older manager destroyed after a newer one registered leaves
        // the newer one in place.
        if (this.billingManager == billingManager) {
            this.billingManager = null;
        }
    }

    /**
     * Does nothing while no BillingManager is alive. The purchase screen opens over the activity
     * that created the manager.
     */
    public void launchRemoveAdsPurchase(Activity activity) {
        if (billingManager != null) {
            billingManager.initiatePurchaseFlow(SKU_REMOVE_AD, BillingClient.SkuType.INAPP);
        }
    }
}
