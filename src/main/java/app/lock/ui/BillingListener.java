/*
 * Handles billing callbacks for the main activity. It merges fetched product prices into the
 * activity's product map and saves them as JSON. It records a completed purchase by setting the
 * remove-ads flag and saving the purchase as JSON. A restored remove-ads purchase also recreates
 * the activity.
 */
package app.lock.ui;

import android.content.Context;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.prefs.AppLockPrefs;

import app.billing.PriceListener;
import app.billing.ProductInfo;
import app.billing.PurchaseDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class BillingListener implements PriceListener {

    public final MainActivity activity;

    public BillingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPricesUpdated(Map<String, ProductInfo> map) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter("==> Purchased onPricesUpdated:" + map, "message");
        Iterator it = ((Iterable) map.keySet()).iterator();
        while (it.hasNext()) {
            String k = (String) it.next();
            if (!mainActivity.productMap.containsKey(k)) {
                HashMap hashMap = mainActivity.productMap;
                Object obj = map.get(k);
                Intrinsics.checkNotNull(obj);
                hashMap.put(k, obj);
            }
        }
        // The list is rebuilt from scratch from every map value so it mirrors the map; its order
        // follows the hash map's iteration order, which is unspecified.
        mainActivity.productList.clear();
        Set entrySet = mainActivity.productMap.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "hashMapIap.entries");
        Iterator it2 = entrySet.iterator();
        while (it2.hasNext()) {
            ((ArrayList) mainActivity.productList).add(((Map.Entry) it2.next()).getValue());
        }
        Intrinsics.checkNotNullParameter("saveProduct: " + mainActivity.productList, "message");
        Context applicationContext = mainActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        ArrayList arrayList = mainActivity.productList;
        Intrinsics.checkNotNullParameter(arrayList, "listData");
        // The whole list is serialized with the shared Gson instance and overwrites whatever was
        // stored under the product key.
        String jsonData = AppLockPrefs.gson.toJson(arrayList);
        AppLockPrefs.putStringPref(applicationContext, "KEY_PRODUCT_IAP", jsonData);
    }

    @Override
    public final void onPurchaseVerified(PurchaseDetails purchaseDetails) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter("==> Purchased onProductRestored:" + purchaseDetails, "message");
        Context applicationContext = mainActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // Only state 1 is saved and other states are ignored; unlike the restore path, no product
        // id check is made here.
        if (purchaseDetails.state == 1) {
            AppLockPrefs.putBooleanPref(applicationContext, "KEY_REMOVE_ADS", true);
            String jsonData = AppLockPrefs.gson.toJson(purchaseDetails);
            AppLockPrefs.putStringPref(applicationContext, "KEY_PURCHASE_INFO", jsonData);
        }
    }

    @Override
    public final void onPurchaseRestored(PurchaseDetails purchaseDetails) {
        // Restores of any other product id are ignored entirely, including the recreate below.
        if (Intrinsics.areEqual(purchaseDetails.productId, "remove_ads")) {
            MainActivity mainActivity = this.activity;
            Context applicationContext = mainActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            if (purchaseDetails.state == 1) {
                AppLockPrefs.putBooleanPref(applicationContext, "KEY_REMOVE_ADS", true);
                String jsonData = AppLockPrefs.gson.toJson(purchaseDetails);
                AppLockPrefs.putStringPref(applicationContext, "KEY_PURCHASE_INFO", jsonData);
            }
            Intrinsics.checkNotNullParameter("==> Purchased GOOGLE_IAP_REMOVE_ADS:" + purchaseDetails.orderId, "message");
            // Recreate runs for every remove-ads restore whatever its state, and only after the
            // preference writes above have been issued.
            mainActivity.recreate();
        }
    }
}
