/*
 * Completion action for the consumable-key query that starts ConsumableKeysCoroutine for the
 * manager when invoked.
 */
package app.billing;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.GlobalScope;

public final class ConsumableKeysQuery extends Lambda implements Function0 {
    public final BillingManager manager;

    public ConsumableKeysQuery(BillingManager billingManager) {
        super(0);
        this.manager = billingManager;
    }

    @Override
    public final Object invoke() {
        // The coroutine is launched on GlobalScope and the Job is not kept, so invoke returns at
        // once and the work cannot be cancelled from here.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsumableKeysCoroutine(manager, null));
        return Unit.INSTANCE;
    }
}
