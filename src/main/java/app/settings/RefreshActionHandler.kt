package app.settings

import applock.fingerprintpassword.applockz.ui.base.BaseActivity

/**
 * Asks the hosting BaseActivity to load an open ad; a failed cast or load is printed and ignored.
 */
class RefreshActionHandler(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        try {
            (fragment.activity as BaseActivity).loadOpenAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
