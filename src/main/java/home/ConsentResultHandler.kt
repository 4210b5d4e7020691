/*
 * Reacts to a consent result from the home screen: on true it marks an ad as pending, clears
 * loading, and shows the ad that is already loaded if it has not expired, otherwise reporting
 * false; on false it does nothing.
 */
package home

import app.ads2.AdCallbackH
import app.lock.prompt.BaseActivity
import app.lock.prompt.BooleanResultHandlerB
import applock.fingerprintpassword.applockz.AppLockerApplication

class ConsentResultHandler(private val activity: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val currentActivity = activity.activity as BaseActivity

            currentActivity.adPending = true
            currentActivity.loading = false

            val adsManager = AppLockerApplication.getInstance().getAdsManager()
            // One handler serves both paths, wrapped in the ad callback or called directly with
            // false.
            val resultHandler = BooleanResultHandlerB(currentActivity)
            val loadedAd = adsManager.adSource?.getLoadedAd()
            // Show the ad only when a usable one is loaded, otherwise report failure
            if (loadedAd != null && !loadedAd.isExpired()) {
                adsManager.showAd(currentActivity, adsManager.placement, AdCallbackH(adsManager, currentActivity, resultHandler))
            } else {
                resultHandler.invoke(false)
            }
        }
    }
}
