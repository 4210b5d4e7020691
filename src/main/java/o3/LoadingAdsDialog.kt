package o3

import app.lock.prompt.BaseDialogFragment
import applock.fingerprintpassword.applockz.R

/**
 * Shows the loader for [LOADING_MS] while the ad gets ready, then closes and runs [onLoaded].
 * Cancelled before that (when [cancelable]), [onLoaded] does not run.
 */
class LoadingAdsDialog(private val onLoaded: () -> Unit = {}, private val cancelable: Boolean = true) : BaseDialogFragment() {

    override val layoutResId: Int = R.layout.dialog_loader

    override fun initViews() {
        isCancelable = cancelable
        requireView().postDelayed({
            if (isAdded) {
                dismissAllowingStateLoss()
                onLoaded()
            }
        }, LOADING_MS)
    }

    override fun setupListeners() {}

    companion object {
        private const val LOADING_MS = 1000L
    }
}
