package app.billing

/**
 * Runs once billing setup has finished (BillingService.init).
 */
suspend fun runBillingSetupSecond(service: BillingService) {
    // Same call as runBillingSetupFirst, so purchases are synced a second time.
    service.syncPurchases()
}
