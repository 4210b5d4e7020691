/*
 * Handles the billing client's connection events. When setup returns OK it marks billing as ready
 * and starts three product-details queries. When setup fails it records the response code as not
 * ready. A disconnect is only logged.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingManager manager;

    public BillingSetupListener(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        ArrayList arrayList = new ArrayList();
        BillingManager billingManager = this.manager;
        arrayList.addAll((Collection) billingManager.nonConsumableKeys);
        arrayList.addAll((Collection) billingManager.consumableKeys);
        arrayList.addAll((Collection) billingManager.subscriptionSkuKeys);
        billingManager.log("onBillingSetupFinishedOkay: billingResult: " + billingResult);
        int i = billingResult.getResponseCode();
        // Code 0 is OK. Non-consumable and consumable keys are queried as "inapp", and
        // subscription keys as "subs". Each query gets a completion action that launches its own
        // follow-up coroutine.
        if (i == 0) {
            billingManager.updateBillingState(i, true);
            BillingManager.queryProductDetails(billingManager, billingManager.nonConsumableKeys, "nonConsumableKeys", "inapp", new NonConsumableKeysQuery(billingManager));
            BillingManager.queryProductDetails(billingManager, billingManager.consumableKeys, "consumableKeys", "inapp", new ConsumableKeysQuery(billingManager));
            BillingManager.queryProductDetails(billingManager, billingManager.subscriptionSkuKeys, "subscriptionSkuKeys", "subs", new SubscriptionKeysQuery(billingManager));
            return;
        }
        // On failure only the state is updated; no queries are made and no reconnect is tried
        // here.
        billingManager.updateBillingState(i, false);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Logs the disconnect and nothing else, so reconnecting is left to other code.
        this.manager.log("onBillingServiceDisconnected");
    }
}
