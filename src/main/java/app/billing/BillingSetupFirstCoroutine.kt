package app.billing

/**
 * Runs once billing setup has finished (BillingService.init).
 */
suspend fun runBillingSetupFirst(service: BillingService) {
    // Only syncs purchases. The second setup step makes the same call.
    service.syncPurchases()
}
