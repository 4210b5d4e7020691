package app.billing

/**
 * Runs once billing setup has finished (BillingManager's setup).
 */
suspend fun runBillingSetupThird(service: BillingManager) {
    // Unlike the first two setup steps, this one restores purchases rather than syncing.
    service.restorePurchases()
}
