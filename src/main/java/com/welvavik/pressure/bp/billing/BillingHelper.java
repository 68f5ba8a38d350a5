/*
 * Keeps one shared helper that starts store purchases for five product ids, caches their display
 * prices, and turns purchase lists into a stored purchase status (0 none, 1 ad removal, 2
 * subscription or lifetime), with the AdSdk flag set to match. A buy method first records the utm
 * and entry, creates the BillingClientWrapper if needed, and starts the billing flow. The wrapper
 * then calls back into this object: onBillingConnected loads prices, onPurchasesCompleted records
 * status and logs revenue, and onPurchasesUpdated records status and answers a one-shot listener.
 * refreshPurchases and refreshWithListener need a wrapper already made by prepareBilling or a buy
 * method.
 */
package com.welvavik.pressure.bp.billing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.vellaria.ad.manager.AdAnalytics;
import com.vellaria.ad.manager.AdSdk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own BillingCallback, so the wrapper it builds reports results straight back to this
 * single instance.
 */
public class BillingHelper implements BillingClientWrapper.BillingCallback {

    private static final String TAG = "BillingHelper";

    public static final String REMOVE_AD_SKU = "remove_ad";//去广告
    public static final String SUBS_WEEKLY_SKU = "subs_weekly";//订阅周
    public static final String SUBS_MONTHLY_SKU = "subs_monthly";//订阅月
    public static final String SUBS_YEARLY_SKU = "subs_yearly";//订阅年
    public static final String PAY_LIFE_TIME_SKU = "pay_life_time";//终身会员

    /**
     * Created lazily and set back to null by release, so every path that uses it either checks for
     * null or creates it first.
     */
    private BillingClientWrapper billingClient;
    private String utm;
    private String from; // 入口
    /**
     * One-shot listener: every branch that notifies it sets it back to null, so a later purchase
     * list does not notify it a second time.
     */
    private PurchaseListener listener;
    private String skuId;





    //去广告 价格
    private String removeAdPrice = "$3.99";//去广告
    //订阅周价格
    private String weeklyPrice = "$4.99";
    //订阅月价格
    private String monthlyPrice = "$5.99";
    //订阅年价格
    private String yearlyPrice = "$39.99";
    //终身会员价格
    private String lifeTimePrice = "$59.9";

    /**
     * The static instance holds a wrapper built from an Activity, which is why the lint warning is
     * suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    private static BillingHelper instance;

    /**
     * Clears the stored status to 0 and notifies failure only when utm is empty. utm is empty
     * after refreshWithListener or prepareBilling, but a buy method with a non-empty utm
     * suppresses the callback.
     */
    private void resetPurchaseState(){
        AppSettings.getInstance().setPurchaseStatus(0);
        AdSdk.setDebugEnabled(false);
        if(TextUtils.isEmpty(utm)) {
            if (listener != null) {
                listener.onFailure();
                listener = null;
            }
        }
    }
    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating their own instance.
     */
    public static BillingHelper getInstance() {
        if (instance == null) {
            synchronized (BillingHelper.class) {
                if (instance == null) {
                    instance = new BillingHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public void onConsumeResponse(String purchaseToken, int result) {

    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        // Purchase results that arrive after release has cleared the wrapper are ignored, and the
        // stored status is left as it was.
        if (null == billingClient) {
            return;
        }
        // Each purchase overwrites the status in turn, so the last entry wins. For example,
        // [subs_weekly purchased, pending item] ends at 0, because the pending item falls into the
        // reset branch.
        if (purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                // getFirstSku returns null for anything not in the PURCHASED state, and
                // equalsIgnoreCase(null) is false, so pending purchases never match a product id.
                if (REMOVE_AD_SKU.equalsIgnoreCase(getFirstSku(purchase))) {//去广告
                    AppSettings.getInstance().setPurchaseStatus(1);
                    AdSdk.setDebugEnabled(true);
                    if(listener != null){
                        listener.onSuccess();
                        listener = null;
                    }
                } else if (SUBS_WEEKLY_SKU.equalsIgnoreCase(getFirstSku(purchase))) {
                    AppSettings.getInstance().setPurchaseStatus(2);
                    AdSdk.setDebugEnabled(true);
                    if(listener != null){
                        listener.onSuccess();
                        listener = null;
                    }
                } else if (SUBS_MONTHLY_SKU.equalsIgnoreCase(getFirstSku(purchase))) {
                    AppSettings.getInstance().setPurchaseStatus(2);
                    AdSdk.setDebugEnabled(true);
                    if(listener != null){
                        listener.onSuccess();
                        listener = null;
                    }
                } else if (SUBS_YEARLY_SKU.equalsIgnoreCase(getFirstSku(purchase))) {
                    AppSettings.getInstance().setPurchaseStatus(2);
                    AdSdk.setDebugEnabled(true);
                    if(listener != null){
                        listener.onSuccess();
                        listener = null;
                    }
                }else if(PAY_LIFE_TIME_SKU.equalsIgnoreCase(getFirstSku(purchase))){
                    AppSettings.getInstance().setPurchaseStatus(2);
                    AdSdk.setDebugEnabled(true);
                    if(listener != null){
                        listener.onSuccess();
                        listener = null;
                    }
                } else {
                    resetPurchaseState();
                }
            }
        } else{
            // A null or empty list means no owned products, so the status drops to 0 and a waiting
            // listener hears failure.
            resetPurchaseState();
        }
    }
    @Override
    public void onPurchaseError(int responseCode, String debugMessage, List<Purchase> purchases) {
        // Only the debug message is logged as the reason. The status and the listener are not
        // touched here.
        AnalyticsUtils.logEventWithParam("SubsFailed", "reason", debugMessage);
    }

    //获取已完成支付的购买的第一个sku
    private String getFirstSku(Purchase purchase) {
        // Only the first product id of a multi-product purchase is used for matching.
        if (purchase != null
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                && purchase.getSkus().size() > 0) {
            return purchase.getSkus().get(0);
        }
        return null;
    }

    private void handleSkuDetails(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {

        // If the query is not OK or returns no list, the prices keep their previous values, which
        // at startup are the hard-coded defaults.
        if (null != skuDetailsList && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (SkuDetails skuDetails : skuDetailsList) {
                // Matching here is exact and case-sensitive, whereas purchase handling uses
                // equalsIgnoreCase.
                if (ObjectsCompat.equals(skuDetails.getSku(), REMOVE_AD_SKU)) {
                    removeAdPrice = skuDetails.getPrice();
                } else if (ObjectsCompat.equals(skuDetails.getSku(), SUBS_WEEKLY_SKU)) {
                    weeklyPrice = skuDetails.getPrice();
                } else if (ObjectsCompat.equals(skuDetails.getSku(), SUBS_MONTHLY_SKU)) {
                    monthlyPrice = skuDetails.getPrice();
                } else if (ObjectsCompat.equals(skuDetails.getSku(), SUBS_YEARLY_SKU)) {
                    yearlyPrice = skuDetails.getPrice();
                }else if (ObjectsCompat.equals(skuDetails.getSku(), PAY_LIFE_TIME_SKU)) {
                    lifeTimePrice = skuDetails.getPrice();
                }
            }
        }

    }

    @Override
    public void onBillingConnected() {
        if (null == billingClient) {
            return;
        }
        // One listener serves both queries, because handleSkuDetails dispatches on each returned
        // id and not on the product type.
        SkuDetailsResponseListener skuDetailsResponseListener = this::handleSkuDetails;
        // One-time products and subscriptions must be queried with separate types, so the five ids
        // are split across two calls.
        billingClient.querySkuDetails(BillingClient.SkuType.INAPP, Arrays.asList(REMOVE_AD_SKU,PAY_LIFE_TIME_SKU), skuDetailsResponseListener);
        //订阅
        billingClient.querySkuDetails(BillingClient.SkuType.SUBS, Arrays.asList(SUBS_WEEKLY_SKU, SUBS_MONTHLY_SKU, SUBS_YEARLY_SKU), skuDetailsResponseListener);
        // Any exception from looking up or setting the current activity is printed and swallowed,
        // so a missing activity never stops the connection callback.
        try{
            Activity activity = App.getInstance().getCurrentActivity();
            if(activity != null) {
                billingClient.setActivity(App.getInstance().getCurrentActivity());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchasesCompleted(List<Purchase> purchases) {
        if (null == billingClient) {
            return;
        }
        // Same last-entry-wins rule as onPurchasesUpdated, but no listener is notified here.
        // Unmatched or empty input resets the status to 0 directly.
        if (purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                if (REMOVE_AD_SKU.equalsIgnoreCase(getFirstSku(purchase))) {
                    //去广告
                    AppSettings.getInstance().setPurchaseStatus(1);
                    AdSdk.setDebugEnabled(true);
                    // Ad removal is always logged, with an empty string in place of a missing utm.
                    // The other products log only when utm is non-empty.
                    AnalyticsUtils.logEventWithParam("内购", "purchase_remove_ad", !TextUtils.isEmpty(utm) ? utm : "");
                    Map<String,Object> params = new HashMap<>();
                    params.put("af_revenue",3.99);
                    params.put("af_currency","USD");
                    params.put("af_content_id","remove_ad");
                    AnalyticsUtils.logAppsFlyerEvent("af_purchase",params);
                } else if (SUBS_WEEKLY_SKU.equalsIgnoreCase(getFirstSku(purchase))) {
                    AppSettings.getInstance().setPurchaseStatus(2);
                    AdSdk.setDebugEnabled(true);
                    // Revenue sent here is a fixed number in USD, not the localized price string
                    // fetched by handleSkuDetails.
                    if (!TextUtils.isEmpty(utm)) {
                        AnalyticsUtils.logEventWithParam("内购", "购买week", utm);
                        AnalyticsUtils.logEvent("billing_buy_week");
                        // Each value passed to logPurchaseValue equals 0.7 times the af_revenue
                        // next to it. For example, 4.99 × 0.7 = 3.493, and for the other products
                        // 5.99 → 4.193, 39.99 → 27.993 and 59.9 → 41.93.
                        AdAnalytics.logPurchaseValue(null, 3.493);
                        Map<String,Object> params = new HashMap<>();
                        params.put("af_revenue",4.99);
                        params.put("af_currency","USD");
                        params.put("af_content_id","subs_weekly");
                        AnalyticsUtils.logAppsFlyerEvent("af_subscribe",params);
                    }
                } else if (SUBS_MONTHLY_SKU.equalsIgnoreCase(getFirstSku(purchase))) {
                    AppSettings.getInstance().setPurchaseStatus(2);
                    AdSdk.setDebugEnabled(true);
                    if (!TextUtils.isEmpty(utm)) {
                        AnalyticsUtils.logEventWithParam("内购", "购买monthly", utm);
                        AnalyticsUtils.logEvent("billing_buy_monthly");
                        AdAnalytics.logPurchaseValue(null, 4.193);
                        Map<String,Object> params = new HashMap<>();
                        params.put("af_revenue",5.99);
                        params.put("af_currency","USD");
                        params.put("af_content_id","subs_monthly");
                        AnalyticsUtils.logAppsFlyerEvent("af_subscribe",params);
                    }
                } else if (SUBS_YEARLY_SKU.equalsIgnoreCase(getFirstSku(purchase))) {
                    AppSettings.getInstance().setPurchaseStatus(2);
                    AdSdk.setDebugEnabled(true);
                    if (!TextUtils.isEmpty(utm)) {
                        AnalyticsUtils.logEventWithParam("内购", "购买yearly", utm);
                        AnalyticsUtils.logEvent("billing_buy_yearly");
                        AdAnalytics.logPurchaseValue(null, 27.993);
                        Map<String,Object> params = new HashMap<>();
                        params.put("af_revenue",39.99);
                        params.put("af_currency","USD");
                        params.put("af_content_id","subs_yearly");
                        AnalyticsUtils.logAppsFlyerEvent("af_subscribe",params);
                    }
                }else if(PAY_LIFE_TIME_SKU.equalsIgnoreCase(getFirstSku(purchase))){
                    AppSettings.getInstance().setPurchaseStatus(2);
                    AdSdk.setDebugEnabled(true);
                    if (!TextUtils.isEmpty(utm)) {
                        AnalyticsUtils.logEventWithParam("内购", "购买lifetime", utm);
                        AnalyticsUtils.logEvent("billing_buy_lifetime");
                        AdAnalytics.logPurchaseValue(null, 41.93);
                        Map<String,Object> params = new HashMap<>();
                        params.put("af_revenue",59.9);
                        params.put("af_currency","USD");
                        params.put("af_content_id","pay_life_time");
                        AnalyticsUtils.logAppsFlyerEvent("af_purchase",params);
                    }
                }else {
                    // Unknown ids and non-purchased states clear the status. Because of the loop,
                    // this can undo a status set by an earlier entry.
                    AppSettings.getInstance().setPurchaseStatus(0);
                    AdSdk.setDebugEnabled(false);
                }
            }
        } else {
            AppSettings.getInstance().setPurchaseStatus(0);
            AdSdk.setDebugEnabled(false);
        }

    }

    /**
     * The utm passed here only goes to the activity and the analytics. It does not change the
     * stored utm field, which the buy methods set.
     */
    public void showBillingPage(Context context, String utm,boolean isGuideModel,String from) {
        BillingActivity.startInGuideMode(context, utm, isGuideModel,from);
        AnalyticsUtils.logEventWithParam("内购", "展示内购页", utm);
        AnalyticsUtils.logEvent("billing_show");
    }

    /**
     * 购买周订阅
     *
     * @param activity Activity
     * @param utm      String
     */
    public void subscribeWeekly(Activity activity, String utm,String from) {
        // utm is stored before launching so the completion callbacks can later decide whether to
        // log revenue events for this purchase.
        this.utm = utm;
        this.from = from;
        this.skuId = SUBS_WEEKLY_SKU;
        // Must run before launchBillingFlow, because the wrapper may still be null after release
        // or on first use.
        initBillingClient(activity);
        billingClient.launchBillingFlow(SUBS_WEEKLY_SKU, BillingClient.SkuType.SUBS, activity);
        if (!TextUtils.isEmpty(utm)) {
            AnalyticsUtils.logEventWithParam("内购", "点击weekly", utm);
        }
        AnalyticsUtils.logEvent("billing_click_weekly");
    }

    /**
     * 购买月订阅
     *
     * @param activity Activity
     * @param utm      String
     */
    public void subscribeMonthly(Activity activity, String utm,String from) {
        this.utm = utm;
        this.from = from;
        this.skuId = SUBS_MONTHLY_SKU;
        initBillingClient(activity);
        billingClient.launchBillingFlow(SUBS_MONTHLY_SKU, BillingClient.SkuType.SUBS, activity);
        if (!TextUtils.isEmpty(utm)) {
            AnalyticsUtils.logEventWithParam("内购", "点击monthly", utm);
        }
        AnalyticsUtils.logEvent("billing_click_monthly");
    }

    /**
     * 购买年订阅
     *
     * @param activity Activity
     * @param utm      String
     */
    public void subscribeYearly(Activity activity, String utm,String from) {
        this.utm = utm;
        this.from = from;
        this.skuId = SUBS_YEARLY_SKU;
        initBillingClient(activity);
        billingClient.launchBillingFlow(SUBS_YEARLY_SKU, BillingClient.SkuType.SUBS, activity);
        if (!TextUtils.isEmpty(utm)) {
            AnalyticsUtils.logEventWithParam("内购", "点击yearly", utm);
        }
        AnalyticsUtils.logEvent("billing_click_yearly");
    }

    /**
     * 去广告
     * @param activity
     * @param utm
     * @param from
     */
    public void buyRemoveAd(Activity activity,String utm,String from) {
        this.utm = utm;
        this.from = from;
        this.skuId = REMOVE_AD_SKU;
        initBillingClient(activity);
        billingClient.launchBillingFlow(REMOVE_AD_SKU, BillingClient.SkuType.INAPP, activity);
        if (!TextUtils.isEmpty(utm)) {
            AnalyticsUtils.logEventWithParam("内购",  "点击remove_ad", utm);
        }
        AnalyticsUtils.logEvent("billing_click_remove_ad");
    }
    /**
     * 终身会员
     * @param activity
     * @param utm
     * @param from
     */
    public void buyLifeTime(Activity activity,String utm,String from) {
        this.utm = utm;
        this.from = from;
        this.skuId = PAY_LIFE_TIME_SKU;
        initBillingClient(activity);
        billingClient.launchBillingFlow(PAY_LIFE_TIME_SKU, BillingClient.SkuType.INAPP, activity);
        if (!TextUtils.isEmpty(utm)) {
            AnalyticsUtils.logEventWithParam("内购",  "点击lifetime", utm);
        }
        AnalyticsUtils.logEvent("billing_click_life_time");
    }


    public void initBillingClient(Activity activity) {
        if (billingClient == null) {
            billingClient = new BillingClientWrapper(activity, this);
        }
    }

    /**
     * Ends the store connection and drops the wrapper. The next buy or prepareBilling builds a new
     * one bound to the Activity it is given.
     */
    public void release() {
        if (null != billingClient) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    public String getRemoveAdPrice() {
        return removeAdPrice;
    }

    public String getWeeklyPrice() {
        return weeklyPrice;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    public String getYearlyPrice() {
        return yearlyPrice;
    }
    public String getLifeTimePrice(){
        return lifeTimePrice;
    }

    /**
     * Goes through the singleton rather than this. A null skuId throws NullPointerException from
     * the string switch.
     */
    public String getPriceBySku(String skuId){
        switch (skuId){
            case REMOVE_AD_SKU:
                return BillingHelper.getInstance().getRemoveAdPrice();
            case SUBS_WEEKLY_SKU:
                return BillingHelper.getInstance().getWeeklyPrice();
            case SUBS_MONTHLY_SKU:
                return BillingHelper.getInstance().getMonthlyPrice();
            case SUBS_YEARLY_SKU:
                return BillingHelper.getInstance().getYearlyPrice();
            case PAY_LIFE_TIME_SKU:
                return BillingHelper.getInstance().getLifeTimePrice();
        }
        // Any id outside the five constants gives an empty string, not a default price.
        return "";
    }

    /**
     * Clearing utm means a later empty or unmatched result from onPurchasesUpdated will notify a
     * waiting listener of failure.
     */
    public void prepareBilling(Activity activity){
        if(null == billingClient){
            billingClient = new BillingClientWrapper(activity, this);
        }
        utm = null;
    }

    /**
     * Throws if no wrapper exists yet, so prepareBilling or a buy method must run first.
     */
    public void refreshPurchases(){
        billingClient.queryPurchases();
    }

    /**
     * utm is cleared before querying so that resetPurchaseState reports failure to this listener
     * instead of staying silent.
     */
    public void refreshWithListener(PurchaseListener listener){
        this.utm = null;
        this.listener = listener;
        billingClient.queryPurchases();
    }

    /**
     * Each notification goes out once per set listener. onSuccess fires for the first recognized
     * purchased product, and onFailure fires on a reset while utm is empty.
     */
    public interface PurchaseListener{
        void onSuccess();
        void onFailure();
    }
}
