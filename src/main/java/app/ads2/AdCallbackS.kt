package app.ads2

import android.app.Activity

/**
 * Passes the view-theme interstitial's result (true when an ad was shown and closed) to
 * adContainer.
 */
class AdCallbackS(
    val adManager: AdManager,
    val activity: Activity,
    val adContainer: (Boolean) -> Any?,
) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        adContainer(shown)
    }
}

/** The first-lock and consent interstitials pass their result on the same way. */
typealias AdCallbackK = AdCallbackS

/** The consent interstitial's name for the same callback. */
typealias AdCallbackH = AdCallbackS
