package app.billing

/**
 * Runs once billing setup has finished (BillingService.init).
 */
suspend fun runBillingSetupFirst(service: BillingService) {
    // Only syncs purchases. The second setup step makes the same call.
    service.syncPurchases()
}

/** The billing manager under the name the setup steps give it. */
typealias BillingService = BillingManager
