/*
 * Routes the user once the splash countdown or open ad ends; as a (Boolean) -> Unit it can be
 * passed to the ad callback or invoked directly, and its Boolean argument is never read. It clears
 * the open-ad flag, then, if neither PIN items nor a dot pattern are stored, sets the shared route
 * count to 1 or 16 according to the onboarding pref. Otherwise it either opens
 * OverlayValidationActivity and finishes the host a second later, or sets the count to 33.
 */
package app.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.lock.biometric.AppUtils
import app.lock.prompt.BaseActivity
import applock.prefs.AppLockPrefs
import applock.prefs.AppLockStore
import applock.fingerprintpassword.applockz.ui.overlay.OverlayValidationActivity

class SplashNavigationAction(private val splashFragment: SplashFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // requireContext throws if the fragment is already detached; the catch lets routing
        // continue.
        try{
            AppLockPrefs.putBooleanPref(splashFragment.requireContext(), "KEY_SHOW_OPEN_ADS", false)
            AppLockPrefs.putBooleanPref(splashFragment.requireContext(), "KEY_FROM_SPLASH", true)
        }catch (e: Exception) {
            e.printStackTrace()
        }
        splashFragment.isLaunching = false

        val baseActivity: BaseActivity = splashFragment.activity as BaseActivity
        val btnPinDotItem = AppLockStore.loadPinItems(baseActivity)
        // A lock counts as set up if either a PIN or a pattern is saved; only when both are empty
        // is this branch taken.
        if (btnPinDotItem.isEmpty() && AppLockStore.loadDotPattern(baseActivity).isEmpty()) {
            // no lock set up yet: onboarding or lock creation
            val GET_BOOLEAN_ONBOARDING = AppLockPrefs.getBooleanPref(splashFragment.requireContext(), "KEY_FIRST_OPEN_ONBOARDING", false)
            if (GET_BOOLEAN_ONBOARDING) {
                splashFragment.routeViewModel.count.value = 1
            } else {
                splashFragment.routeViewModel.count.value = 16
            }
        } else {
            var lockedApps = false
            var canUseUsageStatsAndOverlay = false

            // Any exception here is printed and swallowed, which leaves no route set.
            try {
                lockedApps = !AppLockStore.loadLockedApps(splashFragment.requireContext()).isEmpty()
                canUseUsageStatsAndOverlay = AppUtils.canUseUsageStatsAndOverlay(splashFragment.requireContext())
                // Overlay validation starts only when some app is locked and both permissions are
                // granted, unless this start comes back from it unlocked; otherwise route 33 is
                // posted.
                if (lockedApps && canUseUsageStatsAndOverlay && !baseActivity.intent.getBooleanExtra("KEY_UNLOCKED", false)) {
                    AppLockPrefs.putBooleanPref(splashFragment.requireActivity(), "KEY_SHOW_UNLOCK_SCREEN", true)
                    AppLockPrefs.putBooleanPref(splashFragment.requireActivity(), "KEY_HOME_WATCHER", false)
                    AppLockPrefs.putBooleanPref(splashFragment.requireActivity(), "KEY_SHOW_PERMISSION_CAMERA", false)

                    val hostActivity = splashFragment.requireActivity()
                    val packageName = splashFragment.requireActivity().packageName

                    AppLockPrefs.putBooleanPref(hostActivity, "KEY_SHOW_UNLOCK_SCREEN", true)
                    AppLockPrefs.putBooleanPref(hostActivity, "KEY_HOME_WATCHER", false)

                    val intent: Intent = Intent(
                        hostActivity,
                        OverlayValidationActivity::class.java
                    )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    // Passes this app's own package name to the validation screen.
                    intent.putExtra("KEY_PACKAGE_NAME", packageName)
                    splashFragment.startActivity(intent)
                    // small delay before finishing the host activity
                    Handler(Looper.getMainLooper()).postDelayed({ splashFragment.activity?.finish() }, 1000) // delay in milliseconds
                } else {
                    splashFragment.routeViewModel.count.value = 33
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
