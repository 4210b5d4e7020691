/*
 * Handles the true-or-false answer from the first-lock dialog. On true, it updates the host
 * activity's flags and then either shows an interstitial ad or goes straight to the close step.
 */
package app.lock.prompt

import applock.fingerprintpassword.applockz.AppLockerApplication
import app.ads2.AdCallbackK
import kotlin.jvm.internal.Lambda

internal class AdPromptCallback(
    private val fragment: BaseLockFragment,
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        // A false answer does nothing.
        if (p1) {
            val activity = fragment.activity as BaseActivity
            activity.adPromptShown = true
            activity.loading = false
            val interstitialAds = AppLockerApplication.getInstance().interstitialAdLoader
            val onAdClosed = AdClosedCallback(activity)
            val adConfig = interstitialAds.adConfig
            val lockedFirstAppSuccess = adConfig?.lockedFirstAppSuccess
            // A missing config or slot is treated like a disabled one. In that case the ad is
            // skipped and onAdClosed is called with false directly, so the closing step runs with
            // or without an ad.
            if (lockedFirstAppSuccess != null && !lockedFirstAppSuccess.isDisabled) {
                interstitialAds.showInterstitial(
                    activity,
                    interstitialAds.lastStatus,
                    AdCallbackK(
                        interstitialAds,
                        activity,
                        onAdClosed
                    )
                )
            } else {
                onAdClosed.invoke(false)
            }
        }
    }
}
