package app.ads2

import android.app.Activity

/**
 * Passes the theme-back interstitial's result (true when an ad was shown and closed) to callback.
 */
class InterstitialThemeBackCheck(
    val adManager: AdManager,
    val activity: Activity,
    val callback: (Boolean) -> Any?,
) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        callback(shown)
    }
}
