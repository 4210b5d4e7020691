package app.billing;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The two fields are reused by two unrelated callbacks, each casting them to its own types.
 */
public final class ProductDetailsCallback implements z4.k_2, n6.b_2.a_2 {
    public final Object manager;

    public final Object callback;

    @Override
    public final void a(z4.i_2 billingResult, ArrayList arrayList) {
        BillingManager billingManager = (BillingManager) this.manager;
        bf.a_2 action = (bf.a_2) this.callback;
        cf.i_2.f(billingManager, "this$0");
        cf.i_2.f(action, "$callbackDone");
        cf.i_2.f(billingResult, "billingResult");
        int i = billingResult.a;
        // Results are merged into productDetailsById by product id; a later entry replaces an
        // earlier one and the map keeps insertion order.
        if (i == 0) {
            billingManager.updateBillingState(i, true);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                z4.j_2 productDetails = (z4.j_2) it.next();
                LinkedHashMap linkedHashMap = billingManager.productDetailsById;
                String str = productDetails.c;
                cf.i_2.e(str, "it.productId");
                linkedHashMap.put(str, productDetails);
            }
            List arrayList2 = new ArrayList();
            // The published list is rebuilt from the whole map, not just this batch, so each query
            // publishes every product known so far.
            for (Map.Entry entry : (Set<Map.Entry>) billingManager.productDetailsById.entrySet()) {
                z4.j_2 productDetails2 = (z4.j_2) entry.getValue();
                se.d_2 pair2 = null;
                if (productDetails2 != null) {
                    if (productDetails2.d.equals("subs")) {
                        Object key = entry.getKey();
                        String str2 = productDetails2.c;
                        String str3 = productDetails2.e;
                        String str4 = productDetails2.f;
                        List list = productDetails2.i;
                        Double d = null;
                        // Subscriptions take their price from the first pricing phase of the first offer.
                        z4.j_2.d_2 subscriptionOffer = list != null ? (z4.j_2.d_2) list.get(0) : null;
                        z4.j_2.c_2 offerPricing;
                        z4.j_2.c_2 offerPricing2;
                        z4.j_2.c_2 offerPricing3;
                        ArrayList phases;
                        ArrayList phases2;
                        ArrayList phases3;
                        z4.j_2.b_2 pricingPhase;
                        z4.j_2.b_2 pricingPhase2;
                        z4.j_2.b_2 pricingPhase3;
                        String str;
                        // Prices come in micros and are divided by 1,000,000, e.g. 4990000 gives
                        // 4.99. Only null offer lists, pricing and phases are guarded here.
                        String str5 = (subscriptionOffer == null || (offerPricing2 = subscriptionOffer.b) == null || (phases2 = offerPricing2.a) == null || (pricingPhase = (z4.j_2.b_2) phases2.get(0)) == null) ? null : pricingPhase.c;
                        if (subscriptionOffer == null || (offerPricing = subscriptionOffer.b) == null || (phases = offerPricing.a) == null || (pricingPhase2 = (z4.j_2.b_2) phases.get(0)) == null || (str = pricingPhase2.a) == null) {
                            str = null;
                        }
                        if (subscriptionOffer != null && (offerPricing3 = subscriptionOffer.b) != null && (phases3 = offerPricing3.a) != null && (pricingPhase3 = (z4.j_2.b_2) phases3.get(0)) != null) {
                            d = Double.valueOf(((double) pricingPhase3.b) / ((double) 1000000));
                        }
                        pair2 = new se.d_2(key, new ProductInfo("subs", str2, str3, str4, str, d, str5));
                    } else {
                        Object key2 = entry.getKey();
                        String str6 = productDetails2.c;
                        String str7 = productDetails2.e;
                        String str8 = productDetails2.f;
                        z4.j_2.a_2 oneTimeOffer = productDetails2.a();
                        String str9 = oneTimeOffer != null ? oneTimeOffer.c : null;
                        z4.j_2.a_2 oneTimeOffer2 = productDetails2.a();
                        String str10 = oneTimeOffer2 != null ? oneTimeOffer2.a : null;
                        z4.j_2.a_2 oneTimeOffer3 = productDetails2.a();
                        pair2 = new se.d_2(key2, new ProductInfo("inapp", str6, str7, str8, str10, oneTimeOffer3 != null ? Double.valueOf(((double) oneTimeOffer3.b) / ((double) 1000000)) : null, str9));
                    }
                }
                if (pair2 != null) {
                    ((ArrayList) arrayList2).add(pair2);
                }
            }
            Map M = te.n_2.M(arrayList2);
            // The resulting map is handed to ActionRunnable on the main thread.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(billingManager, 0, M));
        }
        // Runs on every outcome, including failure, and may run before the posted runnable does.
        action.a();
    }

    @Override
    public final Object f() {
        l6.m_2 source = (l6.m_2) this.manager;
        return source.c.c0((f6.r_2) this.callback);
    }

    public ProductDetailsCallback(Object obj, Object obj2) {
        this.manager = obj;
        this.callback = obj2;
    }
}
