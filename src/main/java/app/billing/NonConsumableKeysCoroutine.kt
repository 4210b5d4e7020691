package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the details of the non-consumable products are known: asks the billing client for their purchases.
 */
class NonConsumableKeysCoroutine(
    private val manager: BillingManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        manager.queryPurchases("inapp", false)
        return Unit
    }
}
