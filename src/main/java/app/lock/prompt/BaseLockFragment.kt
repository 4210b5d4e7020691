/*
 * Base class for the lock screens' fragments. onViewCreated runs initViews, setupListeners and
 * loadData in that order; an exception in any of them is printed rather than rethrown, so a
 * failing step skips the steps after it. The shared cache is emptied in onDestroyView through the
 * overridable clearCache. Most helpers read system bar sizes, display metrics, prefs or the host
 * activity, which many cast to BaseActivity, so they need the fragment attached to that activity.
 * logLockEvents records the first locked app once and may open FirstLockDialog with
 * AdPromptCallback.
 */
package app.lock.prompt

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

import applock.fingerprintpassword.applockz.AppLockerApplication
import applock.prefs.AppLockPrefs
import applock.prefs.AppLockStore
import app.lock.biometric.AppUtils
import compat.ContextCompatHolder
import dialogs.FirstLockDialog

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.LinkedHashMap

import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerLegacy

abstract class BaseLockFragment : Fragment() {
    /**
     * A keyed store for subclasses whose contents last only until the view is destroyed.
     */
    val cache: LinkedHashMap<Any, Any> = LinkedHashMap()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here rather than in onDestroy ties the cache to the view's lifetime, so a
        // recreated view starts with an empty cache.
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initViews()
            setupListeners()
            loadData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun loadData()

    abstract fun setupListeners()

    abstract fun initViews()

    open fun clearCache() {
        cache.clear()
    }

    fun getNavigationBarHeight(): Int {
        // Looks up the platform's own dimen by name. getIdentifier returns 0 when the resource is
        // absent, so the result falls back to 0 px.
        val i = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (i > 0) resources.getDimensionPixelSize(i) else 0
    }

    fun getStatusBarLayoutParams(): LinearLayoutCompat.LayoutParams {
        val i = resources.getIdentifier("status_bar_height", "dimen", "android")
        // A width of -1 is match-parent. The height is the status bar dimen in px, or 0 when that
        // resource is missing.
        return LinearLayoutCompat.LayoutParams(-1, if (i > 0) resources.getDimensionPixelSize(i) else 0)
    }

    // The screens' other names for the two measures above.
    val heightNavigationBar get() = getNavigationBarHeight()

    fun navigationBarHeight() = getNavigationBarHeight()

    fun getLifeCycleOwner() = viewLifecycleOwner

    fun statusBarLayoutParams() = getStatusBarLayoutParams()

    fun hasSoftNavigationBar(): Boolean {
        val context = this.requireActivity()
        val defaultDisplay = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point1 = Point()
        val point2 = Point()
        defaultDisplay.getSize(point1)
        defaultDisplay.getRealSize(point2)
        // Only a height difference counts here. For example, real 2400 against usable 2280 gives
        // true, while a width-only gap (a side bar in landscape) gives false.
        return point2.y != point1.y
    }

    fun logSoftKeyState(): Boolean {
        // the message is built but not written anywhere
        val message = "==> hashSoftKeys:" + ViewConfiguration.get(requireActivity()).hasPermanentMenuKey() + " - " +
                KeyCharacterMap.deviceHasKey(4) + " - " + KeyCharacterMap.deviceHasKey(3) + "- " + hasNavigationBar()
        // The result is false whatever the checks above report.
        return false
    }

    fun hasNavigationBar(): Boolean {
        return try {
            val defaultDisplay = this.activity?.windowManager?.defaultDisplay
            val realMetrics = DisplayMetrics()
            defaultDisplay?.getRealMetrics(realMetrics)
            val realHeight = realMetrics.heightPixels
            val realWidth = realMetrics.widthPixels
            val appMetrics = DisplayMetrics()
            defaultDisplay?.getMetrics(appMetrics)
            val appHeight = appMetrics.heightPixels
            // Unlike hasSoftNavigationBar, a gap in either width or height counts. For example,
            // real 1080x2400 against app 1080x2280 gives true. With no activity, both metrics stay
            // at zero and the result is false, as it is for any exception.
            realWidth - appMetrics.widthPixels > 0 || realHeight - appHeight > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun shouldShowAddTheme(): Boolean {
        val context = this.requireContext()
        val seenCount = AppLockPrefs.getInt(context, "add_theme")
        val newCount = AppLockPrefs.getInt(context, "KEY_ADD_THEME_COUNT_NEW")
        // The method returns true once each time the new count rises above the stored one, and
        // stores the new count. For example, 3 against 2 stores 3 and returns true; on the next
        // call both are 3, so it falls through.
        if (newCount > seenCount) {
            AppLockPrefs.putInt(context, "add_theme", newCount)
            return true
        }
        // Otherwise the method returns true only while no added themes are stored.
        if (AppLockStore.getAddedThemes(context).isEmpty()) {
            return true
        }
        return false
    }

    /** Same as [logLockEvents]. */
    fun logTag() = logLockEvents()

    fun logLockEvents() {
        // The flag is written before the analytics call and the dialog. So this block runs at most
        // once, even if logging throws.
        if (!AppLockPrefs.getBoolean(requireContext(), "KEY_EVENT_LOCKED_APP", false)) {
            AppLockPrefs.putBoolean(requireContext(), "KEY_EVENT_LOCKED_APP", true)
            val context = requireContext()
            try {
                val instance = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                bundle.putBoolean("first_locked", true)
                instance.logEvent("first_locked", bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // below Android 13 the first locked app may bring up the dialog
            if (Build.VERSION.SDK_INT < 33 && !AppLockPrefs.getBoolean(requireContext(), "KEY_LOCKED_FIRST_TIME", false)
                && !AppLockPrefs.getBoolean(requireActivity(), "KEY_REMOVE_ADS", false)
            ) {
                val lockedFirstAppSuccess = AppLockStore.getAdsConfig(requireContext()).lockedFirstAppSuccess
                // A missing lockedFirstAppSuccess entry still shows the dialog; only an entry
                // marked disabled suppresses it. AdPromptCallback checks the loader's config again
                // before it shows the ad.
                if (!(lockedFirstAppSuccess != null && lockedFirstAppSuccess.isDisabled)) {
                    FirstLockDialog(AdPromptCallback(this), false).show(childFragmentManager, null)
                }
            }
        }
        // Each flag is set once, the first time the locked count reaches its limit. With 3 or
        // more apps, both flags may be set in the same call.
        if (AppLockStore.getLockedApps(requireContext()).size >= 2 &&
            !AppLockPrefs.getBoolean(requireContext(), "KEY_EVENT_LOCKED_APP_SECOND", false)
        ) {
            AppLockPrefs.putBoolean(requireContext(), "KEY_EVENT_LOCKED_APP_SECOND", true)
            requireContext()
        }
        if (AppLockStore.getLockedApps(requireContext()).size >= 3 &&
            !AppLockPrefs.getBoolean(requireContext(), "KEY_EVENT_LOCKED_APP_THIRD", false)
        ) {
            AppLockPrefs.putBoolean(requireContext(), "KEY_EVENT_LOCKED_APP_THIRD", true)
            requireContext()
        }
    }

    fun setFingerprintDialogVisible(show: Boolean) {
        try {
            // The outer catch covers the cast to BaseActivity. The inner catch covers show or
            // dismiss failing, for example when the fragment manager rejects the transaction.
            val context = this.activity as BaseActivity
            if (context.screenNavigator == null) {
                // The dialog is created once and kept on the activity, so a later hide dismisses
                // the same instance that was shown.
                context.screenNavigator = ProgressDialogFragment()
            }
            try {
                if (show) {
                    context.screenNavigator?.show(context.supportFragmentManager, null)
                } else {
                    context.screenNavigator?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showSystemBars() {
        // The cast sits outside the try, so a host that is not a BaseActivity throws to the
        // caller. Failures in the bar calls, by contrast, are caught.
        val context = this.activity as BaseActivity
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowInsetsController = context.window.decorView.windowInsetsController
                windowInsetsController?.let {
                    it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    it.show(WindowInsets.Type.systemBars())
                }
            } else {
                val window = context.window
                val decorView = context.window.decorView
                // controller implementation picked by API level
                val controller =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) InsetsControllerApi30(window)
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) InsetsControllerApi26(window, decorView)
                    else InsetsControllerLegacy(window, decorView)
                // Bars that are hidden later can reappear briefly when the user swipes from the
                // edge.
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.show(WindowInsetsCompat.Type.systemBars())
                // Setting a listener replaces the decor view's own onApplyWindowInsets handling.
                // Returning the insets as given passes them on unconsumed.
                context.window.decorView.setOnApplyWindowInsetsListener { view, windowInsets ->
                    windowInsets
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The adaptive banner width in dp: the given view width in px, or the screen width while the
     * view is not laid out yet (0).
     */
    fun getContentPadding(i: Float): Int {
        val context = this.activity as BaseActivity
        val metrics = context.resources.displayMetrics
        val widthPixels = if (i == 0f) metrics.widthPixels.toFloat() else i
        // Example: a width of 0 on a 1080 px screen at density 2.75 gives 1080 / 2.75 ≈ 392.7,
        // which is truncated to 392 dp.
        return (widthPixels / metrics.density).toInt()
    }

    /**
     * This converts the Int and reuses the Float path, so 0 still falls back to the screen width.
     */
    fun getContentPadding(i: Int): Int = getContentPadding(i.toFloat())

    /** Same as [getContentPadding]. */
    fun calculateAdSize(i: Int): Int = getContentPadding(i)

    fun refreshActivity() {
        val screenNavigatorK = this.activity as BaseActivity
        // Reapplies the host's window insets setup; the host must be a BaseActivity.
        screenNavigatorK.setupWindowInsets()
    }

    /** Same as [hasFingerprintHardware]. */
    fun canLoadThemes(): Boolean = hasFingerprintHardware()

    /** Settings' name for [isPremiumUser]. */
    fun premiumRequiresLogin() = isPremiumUser()

    fun isPremiumUser(): Boolean {
        // Read from the application-wide interstitial loader, the same object that
        // AdPromptCallback uses to show its ad.
        return AppLockerApplication.getInstance().interstitialAdLoader.isPremium
    }

    fun hasFingerprintHardware(): Boolean {
        val context = this.context
        // The result comes from AppUtils.isNetworkConnected and no fingerprint check is made. A
        // detached fragment, with a null context, gives false.
        return context != null && AppUtils.isNetworkConnected(context)
    }

    fun hasNotificationPermission(): Boolean {
        // requireContext throws if the fragment is detached, unlike the null-context checks
        // nearby.
        val context = this.requireContext()
        return ContextCompatHolder.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
    }

    fun isRtlLayout(): Boolean {
        val context = this.context
        // A null context or configuration compares as unequal, so a detached fragment reads as
        // left-to-right.
        return context?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Marks that the app is left for a system permission screen, as the other permission launches
     * do with KEY_SHOW_PERMISSION_DIALOG.
     */
    fun prepareForPermissionRequest() {
        AppLockPrefs.putBooleanPref(requireContext(), "KEY_SHOW_PERMISSION_DIALOG", true)
    }

    fun goBack() {
        // Does nothing when the fragment is detached, because activity is null-checked.
        this.activity?.onBackPressed()
    }

    /** Same as [goBack]. */
    fun navigateBack() = goBack()

    fun setActivityTitle(title: Int) {
        val activity = this.activity as BaseActivity
        // The Int goes to the host's setStatusBarColor; no title is set.
        activity.setStatusBarColor(title)
    }
}
