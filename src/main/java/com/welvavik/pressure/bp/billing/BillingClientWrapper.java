/*
 * Wraps the Play Billing client for one activity at a time. The constructor starts the connection,
 * and a successful setup reports onBillingConnected and then restores the owned in-app products
 * and subscriptions. Product details fetched by querySkuDetails are cached in skuDetailsMap, which
 * launchBillingFlow reads before it opens the purchase sheet on the weakly held activity. The
 * store sends purchase results to onPurchasesUpdated, which acknowledges the bought items and
 * reports them; failures go to onPurchaseError. The client is released only by endConnection.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Play Billing: connects to the store, restores the owned purchases once connected, looks up the
 * products, starts a purchase and acknowledges what was bought. Without a store nothing connects,
 * so nothing is restored and nothing counts as bought.
 */
public class BillingClientWrapper implements PurchasesUpdatedListener, BillingClientStateListener {

    public interface BillingCallback {

        void onConsumeResponse(String purchaseToken, int result);

        /**
         * The purchases the user owns, after a query (a restore).
         */
        void onPurchasesUpdated(List<Purchase> purchases);

        void onPurchaseError(int responseCode, String debugMessage, List<Purchase> purchases);

        void onBillingConnected();

        /**
         * A purchase just made.
         */
        void onPurchasesCompleted(List<Purchase> purchases);
    }

    private final BillingClient billingClient;

    private final BillingCallback callback;

    /**
     * Keyed by product id and filled by every querySkuDetails answer; newer answers replace
     * entries, and nothing removes them.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

    /**
     * Held weakly so that a finished activity is not kept alive; launch quietly skips the purchase
     * once it is gone.
     */
    private WeakReference<Activity> activityRef;

    public BillingClientWrapper(Activity activity, BillingCallback callback) {
        this.callback = callback;
        this.activityRef = new WeakReference<>(activity);
        billingClient = BillingClient.newBuilder(activity.getApplicationContext())
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // The outcome arrives later in onBillingSetupFinished; until then isReady is false.
        billingClient.startConnection(this);
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void endConnection() {
        billingClient.endConnection();
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // Any code other than OK sends no callback, so nothing is restored.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            callback.onBillingConnected();
            queryPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The next purchase or query connects again.
    }

    public void querySkuDetails(String skuType, List<String> skus, SkuDetailsResponseListener listener) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skus).build();
        // The cache is filled before the listener runs, so the listener can read the new entries
        // from skuDetailsMap. A null list leaves the cache unchanged, and the listener still
        // receives null.
        billingClient.querySkuDetailsAsync(params, (result, detailsList) -> {
            if (detailsList != null) {
                for (SkuDetails details : detailsList) {
                    skuDetailsMap.put(details.getSku(), details);
                }
            }
            if (listener != null) {
                listener.onSkuDetailsResponse(result, detailsList);
            }
        });
    }

    /**
     * Opens the store's purchase sheet for the product, looking it up first when it is not known
     * yet. A store that is not reachable ends in onPurchaseError.
     */
    public void launchBillingFlow(String sku, String skuType, Activity activity) {
        setActivity(activity);
        // The purchase is not queued: a reconnect starts and the caller gets the error at once, so
        // it must retry.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
            callback.onPurchaseError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                    "billing service not connected", null);
            return;
        }
        SkuDetails details = skuDetailsMap.get(sku);
        if (details != null) {
            launch(details);
            return;
        }
        // Fetches only this product. An OK answer that does not list it still reaches
        // onPurchaseError, carrying the code OK.
        querySkuDetails(skuType, Collections.singletonList(sku), (result, detailsList) -> {
            SkuDetails found = skuDetailsMap.get(sku);
            if (found != null) {
                launch(found);
            } else {
                callback.onPurchaseError(result.getResponseCode(), result.getDebugMessage(), null);
            }
        });
    }

    private void launch(SkuDetails details) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        BillingResult result = billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(details).build());
        // OK only means the sheet opened; the result of the purchase arrives later in
        // onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            callback.onPurchaseError(result.getResponseCode(), result.getDebugMessage(), null);
        }
    }

    /**
     * Reports the owned in-app products and subscriptions together, once both answers are in.
     */
    public void queryPurchases() {
        // Before the connection is ready this returns with no callback.
        if (!billingClient.isReady()) {
            return;
        }
        // The subscription query starts only after the in-app query succeeds. If either fails, the
        // whole restore is dropped, so callers never see a partial list.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (inAppResult, inAppPurchases) -> {
            if (inAppResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (subsResult, subsPurchases) -> {
                if (subsResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                // In-app items come first: with 1 in-app item and 2 subscriptions, the list has 3
                // entries and the in-app one is at index 0.
                List<Purchase> owned = new ArrayList<>(inAppPurchases);
                owned.addAll(subsPurchases);
                callback.onPurchasesUpdated(owned);
            });
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed purchase, or OK with a null list, takes the error path and passes
        // the store's code.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Acknowledgement runs asynchronously, so onPurchasesCompleted fires before it
                // finishes. Purchases restored by queryPurchases do not pass through here.
                acknowledge(purchase);
            }
            callback.onPurchasesCompleted(purchases);
        } else {
            callback.onPurchaseError(billingResult.getResponseCode(), billingResult.getDebugMessage(), purchases);
        }
    }

    /**
     * A purchase that is not acknowledged within three days is refunded by the store.
     */
    private void acknowledge(Purchase purchase) {
        // Pending purchases are skipped here, as are ones already acknowledged.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // The result is ignored, so a failed acknowledgement is neither retried nor reported.
        billingClient.acknowledgePurchase(params, result -> { });
    }
}
