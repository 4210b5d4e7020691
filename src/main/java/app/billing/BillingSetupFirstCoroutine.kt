package app.billing

/**
 * Runs once billing setup has finished (BillingManager's setup).
 */
suspend fun runBillingSetupFirst(service: BillingManager) {
    // Only syncs purchases. The second setup step makes the same call.
    service.syncPurchases()
}
