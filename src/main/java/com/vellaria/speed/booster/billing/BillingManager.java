/*
 * Wraps one BillingClient, whose connection state lives in the connected flag. Requests go through
 * executeServiceRequest, which runs them at once or opens a connection first. Every library
 * callback is reposted through mainHandler before it reaches the listener or a response listener.
 * The constructor registers with PurchaseHolder and queries owned purchases once connected;
 * destroy unregisters and nulls the client, listener and activity, after which requests return
 * early. Both the initial query and later purchase outcomes arrive through notifyPurchases.
 */
package com.vellaria.speed.booster.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/**
 * Talks to Google Play Billing for one activity: connects on creation, reports the owned in-app
 * purchases and every purchase update to its BillingListener, and starts purchase flows. While
 * it lives, PurchaseHolder hands it the purchase requests made elsewhere.
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * Called on the main thread.
     */
    public interface BillingListener {

        void onBillingClientSetupFinished();

        void onConsumeFinished(String token, int result);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Activity activity;
    private BillingListener listener;
    private BillingClient billingClient;
    /**
     * Set to true only after a setup result of OK and to false on disconnect;
     * executeServiceRequest reads it to choose between running a request and reconnecting.
     */
    private boolean connected = false;

    public BillingManager(Activity activity, BillingListener listener) {
        this.activity = activity;
        this.listener = listener;
        // enablePendingPurchases lets the library report purchases that are not yet paid; these
        // reach onPurchasesUpdated alongside completed ones.
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        // Registered before the connection is up, so a remove-ads request that comes early goes
        // through executeServiceRequest and waits for a connection of its own.
        PurchaseHolder.getInstance().setBillingManager(this);

        // Owned purchases are read once the connection is up. If it fails (no Play Store), nothing
        // is reported and the stored ad-free state stays as it is.
        startServiceConnection(() -> {
            if (listener != null) {
                listener.onBillingClientSetupFinished();
            }
            queryPurchases();
        });
    }

    private void startServiceConnection(Runnable onConnected) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only an OK result marks the client as connected and posts onConnected; any other
                // code leaves both untouched.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    mainHandler.post(onConnected);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
            }
        });
    }

    /**
     * Runs the request now when connected, else after reconnecting.
     */
    private void executeServiceRequest(Runnable request) {
        if (billingClient == null) {
            return;
        }
        if (connected) {
            request.run();
        } else {
            // The request is posted to the main thread once the new connection reports OK. A
            // request issued while already connected runs on the calling thread instead.
            startServiceConnection(request);
        }
    }

    private void queryPurchases() {
        executeServiceRequest(() -> billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,
                (billingResult, purchases) -> {
                    // Non-OK results are not reported, so the listener keeps whatever state it
                    // had.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        mainHandler.post(() -> notifyPurchases(purchases));
                    }
                }));
    }

    private void notifyPurchases(List<Purchase> purchases) {
        if (listener != null) {
            listener.onPurchasesUpdated(purchases);
        }
    }

    public void querySkuDetailsAsync(String itemType, List<String> skuList, SkuDetailsResponseListener responseListener) {
        executeServiceRequest(() -> {
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(itemType).build();
            // Every result, error codes included, goes to the response listener on the main
            // thread, which must check the code itself.
            billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) ->
                    mainHandler.post(() -> responseListener.onSkuDetailsResponse(billingResult, skuDetailsList)));
        });
    }

    /**
     * Looks the product up, then opens Play's purchase screen over the activity. The outcome
     * arrives in onPurchasesUpdated.
     */
    public void initiatePurchaseFlow(String skuId, String billingType) {
        querySkuDetailsAsync(billingType, Collections.singletonList(skuId), (billingResult, skuDetailsList) -> {
            // Runs on the main thread after the lookup. If destroy ran in the meantime, activity
            // and client are null and the flow is skipped.
            if (activity == null || billingClient == null || skuDetailsList == null || skuDetailsList.isEmpty()) {
                return;
            }
            for (SkuDetails skuDetails : skuDetailsList) {
                // Searches the returned list for the exact product id instead of taking the first
                // entry.
                if (skuId.equals(skuDetails.getSku())) {
                    BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                    billingClient.launchBillingFlow(activity, params);
                    return;
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed purchase posts nothing, so the listener only hears of successful
        // updates.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            mainHandler.post(() -> notifyPurchases(purchases));
        }
    }

    /**
     * Ends the connection; the manager does nothing afterwards.
     */
    public void destroy() {
        PurchaseHolder.getInstance().clearBillingManager(this);
        // isReady avoids ending a connection that never completed. The client is nulled either
        // way, so executeServiceRequest returns early from then on.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
        billingClient = null;
        listener = null;
        activity = null;
    }
}
