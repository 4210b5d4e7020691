package app.billing

/**
 * Runs once billing setup has finished (BillingService.init).
 */
suspend fun runBillingSetupThird(service: BillingService) {
    // Unlike the first two setup steps, this one restores purchases rather than syncing.
    service.restorePurchases()
}
