package app.billing

/**
 * Runs once billing setup has finished (BillingManager's setup).
 */
suspend fun runBillingSetupSecond(service: BillingManager) {
    // Same call as runBillingSetupFirst, so purchases are synced a second time.
    service.syncPurchases()
}
