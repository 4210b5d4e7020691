package home

import applock.fingerprintpassword.applockz.MainActivity

/** After the loading dialog: the interstitial, unless a permission dialog flow is active. */
class LoadingAdsCallback(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity as? MainActivity ?: return
        if (activity.canShowInterstitial() && !fragment.isShowingPermissionDialog) {
            activity.showInterstitial { }
        }
    }
}
