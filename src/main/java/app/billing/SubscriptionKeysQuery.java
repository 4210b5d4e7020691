package app.billing;

import androidx.lifecycle.m0_2;

import kf.t0_2;

/**
 * Passed to queryProductDetails for the subscription keys; each call starts a new
 * SubscriptionKeysCoroutine.
 */
public final class SubscriptionKeysQuery extends cf.j_2 implements bf.a_2 {
    public final BillingManager manager;

    public SubscriptionKeysQuery(BillingManager billingManager) {
        super(0);
        this.manager = billingManager;
    }

    @Override
    public final Object a() {
        m0_2.d(t0_2.s, null, new SubscriptionKeysCoroutine(manager, null), 3);
        return se.j_2.a;
    }
}
