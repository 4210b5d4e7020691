/*
 * Gives every lock-app screen a shared base: the final onCreate runs the subclass hooks in a fixed
 * order, and the other methods cover fragment navigation, edge-to-edge window setup, starting the
 * locker service and the package-change receiver's lifetime. fetchRemoteConfig asks Firebase
 * Remote Config for values, and applyRemoteConfig copies them key by key into AppLockPrefs. It
 * also merges the ad settings into one AdsModel, which it stores as JSON. The ad helpers read
 * those prefs back, ask the application's AdManager to load or show an interstitial or app-open
 * ad, and report through Boolean callbacks. The public flags, such as loading, adAllowed and
 * fingerprintEnabled, are mutable state that subclasses and these methods share.
 */
package app.lock.prompt

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import applock.fingerprintpassword.applockz.AppLockerApplication
import applock.fingerprintpassword.applockz.R
import applock.fingerprintpassword.applockz.common.service.AppLockerService
import applock.fingerprintpassword.applockz.common.service.receiver.AppDeviceAdmin

import app.data.AdsModel
import app.data.AdsOpenModel
import app.data.BannerAdsModel
import app.data.ForgotPasswordModel
import app.data.NativeAdsLockModel
import app.ads2.AdCallbackS
import app.ads2.AdManager
import app.ads2.AdLoadCallback
import app.ads2.BooleanResultForwarder
import app.ads2.BooleanResultForwarderR
import app.ads2.InterstitialThemeBackCheck
import app.lock.biometric.AppUtils
import app.lock.screens.BaseLockFragment
import app.newapp.NewAppReceiver
import app.theme.ToolbarPostDelayLambda
import applock.prefs.AppLockPrefs
import applock.prefs.AppLockStore

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fingerprint.FingerprintChecker
import fingerprint.FingerprintSupportChecker
import fingerprintbiometric.FingerprintApi28Checker

import viewcompat.InsetsControllerImpl20
import viewcompat.InsetsControllerImpl26
import viewcompat.InsetsControllerImpl30
import viewcompat.WindowInsetsApi30

abstract class BaseActivity: AppCompatActivity() {
    abstract fun getLayoutResId(): Int
    abstract fun setupViews()
    open fun initObservers() {}
    abstract fun showFirstScreen()
    @JvmField
    var fromDeepLink = false
    /**
     * Set to true by loadData, loadInterstitialAd and loadBannerAd before each asks AdManager for
     * an interstitial.
     */
    @JvmField
    var adAllowed = true
    /**
     * Cleared by each ad-showing method as it starts. Only loadInterstitialAd sets it back to
     * true, once its ad flow reports a result.
     */
    @JvmField
    var loading = true
    /**
     * Stays false until the checkFingerprintSupport result is written through the
     * fingerprintSupported delegate below. Until then, applyRemoteConfig leaves LOCK_FINGER alone.
     */
    @JvmField
    var fingerprintEnabled = false
    // DeviceAdminRevokeCallback stores its result under this name.
    var fingerprintSupported by this::fingerprintEnabled
    @JvmField
    var overlayPending = false
    @JvmField
    var clickBlocked = false
    @JvmField
    var adPromptShown = false
    @JvmField
    var adPending = false

    /**
     * Created in onCreate before setupViews, so hooks can use it. Reading it before onCreate
     * throws UninitializedPropertyAccessException, and a recreated activity gets a new instance.
     */
    lateinit var screenNavigator: ProgressDialogFragment
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Adds the fragment on top of whatever the container already holds; it does not replace. The
     * back-stack entry is named after the class, and the fragment tag is the class's simple name.
     * isAdded reflects only executed transactions, and commit runs later, so the guard catches
     * only a screen that is already showing.
     */
    fun replaceScreenInContainer(containerId: Int, screen: BaseLockFragment<*>) {
        try {
            if (screen.isAdded) {
                return
            }
            var transaction = supportFragmentManager
                .beginTransaction()
                .add(containerId,screen,screen::class.simpleName)
                .addToBackStack(screen.javaClass.name)
            // commit throws IllegalStateException once state has been saved. The catch turns that
            // into a log line, and the screen simply does not appear.
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            println("openScreen error: " + ClassNameLookup(screen.javaClass))
        }
    }

    /**
     * Adds on top like replaceScreenInContainer, but always into R.id.container. The back-stack
     * entry takes the caller's tag, so popBackStack with that tag can reach it, while the fragment
     * tag is still the simple class name.
     */
    fun replaceScreenWithTag(screen: BaseLockFragment<*>, tag: String) {
        try {
            if (screen.isAdded) {
                return
            }
            var transaction = supportFragmentManager
                .beginTransaction()
                .add(R.id.container ,screen,screen::class.simpleName)
                .addToBackStack(tag)
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            println("openScreen error: " + ScreenClassName(screen.javaClass))
        }
    }

    /**
     * Compares the full screen size with the size given to the app window. Any shortfall counts as
     * a bar. Example: real 1080x2400 against app 1080x2280 gives a 120-pixel gap, so the result is
     * true. Equal sizes, or any exception, give false.
     */
    fun hasNavigationBar(): Boolean {
        try {
            val deviceDisplay = windowManager.defaultDisplay

            // Create real display metrics
            val realDisplayMetrics = DisplayMetrics()
            deviceDisplay.getRealMetrics(realDisplayMetrics)

            val realHeight = realDisplayMetrics.heightPixels
            val realWidth = realDisplayMetrics.widthPixels

            // Create display metrics for UI display
            val displayMetrics = DisplayMetrics()
            deviceDisplay.getMetrics(displayMetrics)

            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels

            return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * On API 30 and above, it works on the platform controller of the decor view and does nothing
     * if that controller is null. Below API 30, it uses a compat controller and an insets listener
     * instead. Exceptions are logged, and the window keeps its current bars.
     */
    fun setupWindowInsets()  {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller = window.decorView.windowInsetsController
                controller?.let {
                    InsetsBehavior.setSwipeToShowBars(it)
                    WindowInsetsApi30.applyTo(it)
                }
            } else {
                // Below API 30, this picks the API 26 implementation from Android O upward and the
                // API 20 one below it. Both get the same window and decor view.
                val windowInsets = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                        InsetsControllerImpl30(window)
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                        InsetsControllerImpl26(window, window.decorView)
                    else ->
                        InsetsControllerImpl20(window, window.decorView)
                }
                // Bars hidden with this behaviour show briefly after a swipe from the screen edge
                // and then hide again on their own.
                windowInsets.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowInsets.hide(WindowInsetsCompat.Type.navigationBars())
                // A view holds one insets listener, so this replaces any listener set on the decor
                // view before.
                window.decorView.setOnApplyWindowInsetsListener(RootInsetsListener())

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True as soon as either stored list is non-empty. It checks no permission, unlike
     * hasLockedAppsWithPermission.
     */
    fun hasAnyLockedApps(): Boolean {
        return AppLockStore.loadPinItems(applicationContext).isNotEmpty() || AppLockStore.loadDotPattern(applicationContext).isNotEmpty()
    }

    /**
     * Without usage-stats and overlay access, this returns false and never reads the store, even
     * when apps are saved as locked.
     */
    fun hasLockedAppsWithPermission(): Boolean {
        return if (AppUtils.canUseUsageStatsAndOverlay(applicationContext)) {
            val lockedApps = AppLockStore.loadLockedApps(applicationContext)
            lockedApps.isNotEmpty()
        } else {
            false
        }
    }

    /**
     * Loads the reopen ad again, e.g. after the password-changed dialog; the result is not needed.
     */
    fun loadOpenAd() {
        checkReopenAd {}
    }

    /**
     * A key that was never written reads as false, so ads stay on until a purchase stores true.
     */
    fun isRemoveAdsPurchased(): Boolean {
        return AppLockPrefs.getBooleanPref(applicationContext, "KEY_REMOVE_ADS", false)
    }

    /**
     * Copies the remote values into AppLockPrefs in a fixed order and reports true only if the
     * whole pass finishes. An exception partway leaves the prefs already written in place and
     * reports false. String flags go through String.toBoolean, which is true only for "true" in
     * any letter case, so "1" or "yes" store false. Numbers are read as Long and narrowed with
     * toInt, which keeps only the low 32 bits.
     */
    fun applyRemoteConfig(configs: FirebaseRemoteConfig, onComplete: (Boolean) -> Unit) {
        try {
            val addThemeQuatity = configs.getValue("add_theme").asLong()
            AppLockPrefs.putIntPref(
                applicationContext,
                "KEY_ADD_THEME_COUNT_NEW",
                addThemeQuatity.toInt()
            )

            val isShowPinCodeBeforeShowPermission = configs.getString("select_lock_type")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_SHOW_PIN_CODE_TOP",
                isShowPinCodeBeforeShowPermission.toBoolean()
            )

            val isShowPermissionBeforeShowPinCode = configs.getString("select_permission_type")
            AppUtils.checkNotNullMessage("==> permissionTypeShort:$isShowPermissionBeforeShowPinCode")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_SHOW_OVERLAY_PERMISSION_TOP",
                isShowPermissionBeforeShowPinCode.toBoolean()
            )

            val isShowPreventUninstall = configs.getString("show_prevent_uninstall")
            // When the remote flag is off and the user had turned prevent-uninstall on, this drops
            // the app's device-admin status. The KEY_PREVENT_UNINSTALL pref itself is left as it
            // was.
            if (!isShowPreventUninstall.toBoolean()) {
                val isPreventUninstall = AppLockPrefs.getBooleanPref(applicationContext,
                    "KEY_PREVENT_UNINSTALL", false)
                if (isPreventUninstall) {
                    val componentName = ComponentName(applicationContext, AppDeviceAdmin::class.java)
                    val devicePolicyManager =
                        applicationContext.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                    devicePolicyManager.removeActiveAdmin(componentName)
                }
            }
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_ON_OFF_PREVENT_UNINSTALL",
                isShowPreventUninstall.toBoolean()
            )

            val isShowRemoveAds = configs.getString("on_off_remove_ads")
            AppUtils.checkNotNullMessage("==> isShowRemoveAds:$isShowRemoveAds")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_ON_OFF_REMOVE_ADS",
                isShowRemoveAds.toBoolean()
            )

            val isEnableClosePopupPermission = configs.getString("enable_close_popup_permission")
            AppUtils.checkNotNullMessage("==> isEnableClosePopupPermission:$isEnableClosePopupPermission")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_ENABLE_CLOSE_POPUP_PERMISSION",
                isEnableClosePopupPermission.toBoolean()
            )

            val isBannerAds = configs.getString("show_banner_or_native_lock_screen")
            AppUtils.checkNotNullMessage("==> isBannerAds:$isBannerAds")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_ADS_TYPE_LOCK_SCREEN",
                isBannerAds.toBoolean()
            )

            val isOnOffAppNewInstall = configs.getString("on_off_new_app_install_v2")
            AppUtils.checkNotNullMessage("==> isOnOffAppNewInstall:$isOnOffAppNewInstall")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_LOCK_NEW_APP_ON_OFF",
                isOnOffAppNewInstall.toBoolean()
            )

            val numberShowAdsUnlockSuccess =
                configs.getValue("number_unlock_success_to_show_interstitial_ads").asLong()
            AppUtils.checkNotNullMessage("==> numberShowAdsUnlockSuccess:$numberShowAdsUnlockSuccess")
            AppLockPrefs.putIntPref(
                applicationContext,
                "KEY_NUMBER_UNLOCK_SUCCESS_SHOW_ADS",
                numberShowAdsUnlockSuccess.toInt()
            )

            val onOffRandomKeyboard = configs.getString("on_off_random_keyboard")
            AppUtils.checkNotNullMessage("==> onOffRandomKeyboard:$onOffRandomKeyboard")
            // A remote "off" also forces the user's own random-keyboard choice to false. A remote
            // "on" leaves that choice alone.
            if (!onOffRandomKeyboard.toBoolean()) {
                AppLockPrefs.putBooleanPref(
                    applicationContext,
                    "KEY_RANDOM_KEYBOARD",
                    false
                )
            }
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_ON_OFF_RANDOM_KEYBOARD",
                onOffRandomKeyboard.toBoolean()
            )

            val onOffNotificationAndroid13 = configs.getString("on_off_request_notification_android_13")
            AppUtils.checkNotNullMessage("==> onOffNotificationAndroid13:$onOffNotificationAndroid13")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_ON_OFF_NOTIFCATION_ANDROID_13",
                onOffNotificationAndroid13.toBoolean()
            )

            val numberClickSetting = configs.getValue("number_click_setting_show_ads").asLong()
            AppUtils.checkNotNullMessage("==> numberClickSetting:$numberClickSetting")
            AppLockPrefs.putIntPref(
                applicationContext,
                "KEY_NUMBER_CLICK_SETTING_SHOW_ADS_REMOTE",
                numberClickSetting.toInt()
            )

            val isLocktypeRequestNoti = configs.getString("request_notification_android_13_lock_type")
            AppUtils.checkNotNullMessage("==> onOffNotificationAndroid13:$isLocktypeRequestNoti")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_REQUEST_NOTIFICATION_ANDROID_13_LOCK_TYPE",
                isLocktypeRequestNoti.toBoolean()
            )

            val onOffNotificationCustom = configs.getString("show_notification_custom")
            AppUtils.checkNotNullMessage("==> onOffNotificationAndroid13:$onOffNotificationCustom")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "SHOW_NOTIFICATION_CUSTOM",
                onOffNotificationCustom.toBoolean()
            )

            val onOffPopupXiaomiTip = configs.getString("on_off_popup_xiaomi_tip")
            AppUtils.checkNotNullMessage("==> onOffPopupXiaomiTip:$onOffPopupXiaomiTip")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_ON_OFF_POPUP_XIAOMI_TIP",
                onOffPopupXiaomiTip.toBoolean()
            )

            val onOffPopupGuideUsageAccessSamsungDevice = configs.getString("on_off_guide_usage_access_samsung")
            AppUtils.checkNotNullMessage("==> onOffPopupGuideUsageAccessSamsungDevice:$onOffPopupGuideUsageAccessSamsungDevice")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_ON_OFF_GUIDE_USAGE_ACCESS_SAMSUNG",
                onOffPopupGuideUsageAccessSamsungDevice.toBoolean()
            )

            val onOffAdsOtherLock = configs.getString("on_off_ads_lock_other_android8")
            AppUtils.checkNotNullMessage("==> onOffAdsOtherLock:$onOffAdsOtherLock")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "KEY_ON_OFF_ADS_LOCK_OTHER",
                onOffAdsOtherLock.toBoolean()
            )

            // SET_TURN_ON_OFF_FINGERPRINT_KEY marks that the automatic switch-on has already
            // happened. LOCK_FINGER is set to true at most once, on the first run where
            // fingerprintEnabled is true, and later user changes are not overwritten.
            var isSetAutoFinger: Boolean = AppLockPrefs.getBooleanPref(
                    applicationContext,
                    "SET_TURN_ON_OFF_FINGERPRINT_KEY",
                    false
            )
            AppUtils.checkNotNullMessage("==> isSetAutoFinger:$isSetAutoFinger true")
            if (fingerprintEnabled) {
                if (!isSetAutoFinger) {
                    AppLockPrefs.putBooleanPref(
                            applicationContext,
                            "LOCK_FINGER",
                            true
                    )
                    AppLockPrefs.putBooleanPref(
                            applicationContext,
                            "SET_TURN_ON_OFF_FINGERPRINT_KEY",
                            true
                    )
                }
            }

            val numberItemOnTheme = configs.getValue("number_item_on_theme").asLong()
            AppLockPrefs.putIntPref(
                applicationContext,
                "KEY_NUMBER_ITEM_ON_THEME",
                numberItemOnTheme.toInt()
            )

            val requestOptimize = configs.getString("request_battery_optimization_when_all_permissions_granted")
            AppLockPrefs.putBooleanPref(
                applicationContext,
                "REQUEST_BATTERY_OPTIMIZATION_WHEN_ALL_PERMISSIONS_GRANTED",
                requestOptimize.toBoolean()
            )

            // Gson returns null for an empty string. Assigning that null to the non-null declared
            // type throws NullPointerException, which skips everything below, keeps the previously
            // stored ad model and reports false. The same holds for open_ads. maxShowReopenAds
            // falls back to 2 only when the open-ads value yields null.
            val type = object : TypeToken<AdsModel>() {}.type
            val result: AdsModel = Gson().fromJson(configs.getString("interstitial_ads"), type)
            val openAds: AdsOpenModel = Gson().fromJson(configs.getString("open_ads"), object : TypeToken<AdsOpenModel>() {}.type)
            result.openAdsSplash = openAds.getOpenAdsSplash()
            result.openAdsHome = openAds.getOpenAdsReopenApp()
            result.maxShowReopenAds = openAds.getMaxShowReopenAds() ?: 2

            val listCountry = configs.getString("ads_disabled_by_country")
            AppUtils.checkNotNullMessage("==> listCountry:$listCountry")
            // A non-empty list is split on commas and matched exactly. For example, "AA,BB" with
            // country "BB" disables ads. " BB" with a leading space does not match. An empty list,
            // or an unknown country code, leaves ads enabled.
            if (listCountry.length > 0 || listCountry.contains(",")) {
                val countryCode = AppUtils.getCountryCode(this@BaseActivity)
                AppUtils.checkNotNullMessage("==> countryCode:$countryCode")
                if (!countryCode.isNullOrEmpty()) {
                    // chuẩn bị mảng
                    val countryCodes = listCountry.split(",")
                    if (countryCodes.contains(countryCode)) {
                        result.enabled = false
                    } else {
                        result.enabled = true
                    }
                } else {
                    result.enabled = true
                }
            } else {
                result.enabled = true
            }

            // The banner, native and forgot-password parts each have their own try block. A bad
            // value there leaves only that part unset, and the run still reports true.
            try {
                val typeBanner = object : TypeToken<BannerAdsModel>() {}.type
                val bannerAds: BannerAdsModel = Gson().fromJson(
                    configs.getString("banner_ads"),
                    typeBanner
                )
                result.bannerAdsModel = bannerAds
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val typeNativeAd = object : TypeToken<NativeAdsLockModel>() {}.type
                val nativeAd: NativeAdsLockModel = Gson().fromJson(configs.getString("native_ads"), typeNativeAd)
                result.nativeAdsModel = nativeAd
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                val typeForgotPwd = object : TypeToken<ForgotPasswordModel>() {}.type
                val forgotPwd: ForgotPasswordModel = Gson().fromJson(configs.getString("forgot_password"), typeForgotPwd)
                AppLockPrefs.putStringPref(applicationContext, "KEY_FORGOT_PWD_DATA",
                    AppLockPrefs.gson.toJson(forgotPwd))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Written last, after every field of result is filled, so a failure earlier in the
            // pass never stores a half-built model.
            AppLockPrefs.putStringPref(applicationContext, "KEY_AD_MODE",
                AppLockPrefs.gson.toJson(result))
            onComplete.invoke(true)
        } catch (e: Exception) {
            onComplete.invoke(false)
            e.printStackTrace()
        }
    }

    /**
     * Only preloads; nothing is shown here. It loads the interstitial for the slot under lastKey
     * only when that slot exists, is not loading, is not disabled and has no ad yet, and when the
     * set-PIN-success config exists and is enabled.
     */
    fun trySetPin() {

        val adLoader = AppLockerApplication.getInstance().getAdsManager()
        val appOpen = adLoader.adCache[adLoader.lastKey]
        val types = adLoader.adConfig?.getSetPinSuccess()
        if (appOpen != null && !appOpen.isLoadingAds && !appOpen.isDisabled()) {
            if (appOpen.interstitialAd == null && types != null && !types.isDisabled()) {
                // Marked as loading before the request, so a second call during the load skips the
                // slot.
                adLoader.adCache[adLoader.lastKey]?.isLoadingAds = true
                adLoader.loadInterstitial(this, adLoader.lastKey, appOpen)
            }
        }
    }

    fun showInterstitialIfNeeded() {
        try {
            val numberShowAds = AppLockPrefs.getIntPref(applicationContext,
                "KEY_NUMBER_UNLOCK_SUCCESS_SHOW_ADS"
            )
            // Looks one unlock ahead, so the ad is loaded before the unlock that will show it.
            // Example: with a threshold of 3 and a stored count of 2, 3 >= 3 triggers
            // loadUnlockMyAppAd. Any threshold at or below the next count triggers it, and a
            // purchase blocks it.
            val mCurNumberUnlock = AppLockPrefs.getIntPref(applicationContext, "KEY_NUMBER_UNLOCK_SUCCESS") + 1
            if (mCurNumberUnlock >= numberShowAds && !isRemoveAdsPurchased()) {
                val adLoader = AppLockerApplication.getInstance().getAdsManager()
                adLoader.loadUnlockMyAppAd(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports false at once after a purchase. With usage-stats and overlay access, or once the
     * reopen count reaches maxShowReopenAds, it returns without calling callback at all. It also
     * stays silent when the slot already holds a loaded app-open ad.
     */
    fun checkReopenAd(callback: (Boolean) -> Unit) {
        // Check if remove ads is purchased, then don't show ad
        if (isRemoveAdsPurchased()) {
            callback.invoke(false)
            return
        }

        if (AppUtils.canUseUsageStatsAndOverlay(applicationContext)) {
            return
        }
        val mReOpen = AppLockPrefs.getIntPref(applicationContext, "KEY_NUMBER_RE_OPEN")
        if (mReOpen >= AppLockStore.loadAdsModel(applicationContext).maxShowReopenAds) {
            return
        }
        val adLoader = AppLockerApplication.getInstance().getAdsManager()
        val appOpen = adLoader.reopenAd
        if (appOpen?.appOpenAd == null) {
            // An empty slot is filled from the openAdsHome config, so the checks below see the
            // configured unit.
            if (adLoader.reopenAd == null) {
                adLoader.reopenAd = adLoader.adConfig?.openAdsHome
            }
            // A load starts only for a slot that is idle, due to load and not disabled. A missing,
            // busy or disabled slot falls through to report true.
            if (adLoader.reopenAd != null && !adLoader.reopenAd!!.isLoadingAds && adLoader.reopenAd!!.shouldLoadAd()
                && adLoader.reopenAd != null && !adLoader.reopenAd!!.isDisabled()
            ) {
                adLoader.reopenAd?.isLoadingAds = true
                // When ads may not be requested yet, the wish is saved in pendingReopenAd and
                // false is reported. isLoadingAds stays true in that case.
                if (adLoader.canRequestAds()) {
                    val request = AdRequest.Builder().build()

                    // An empty id is passed when the slot has none. callback goes to
                    // AdLoadCallback along with the manager, so the caller hears back only through
                    // that object.
                    AppOpenAd.load(this,
                        adLoader.reopenAd?.getIdAd()?:"",
                        request,
                        AdLoadCallback(adLoader, callback))
                } else {
                    adLoader.pendingReopenAd = true
                    callback.invoke(false)
                }
                return
            }
            callback.invoke(true)
        }
    }

    fun showInterstitialAdUnlock(onComplete: (Boolean) -> Unit) {
        val numberShowAds = AppLockPrefs.getIntPref(applicationContext,
            "KEY_NUMBER_UNLOCK_SUCCESS_SHOW_ADS"
        )
        val mCurNumberUnlock = AppLockPrefs.getIntPref(applicationContext,
            "KEY_NUMBER_UNLOCK_SUCCESS"
        )
        // Shows only when the stored count equals the threshold exactly. Example: with a threshold
        // of 3, a count of 3 shows the ad. A count of 2 or 4 calls onComplete(true) without an ad.
        // A disabled or missing unlock-success config reports false through the adapter.
        if (numberShowAds == mCurNumberUnlock && !isRemoveAdsPurchased()) {

            val instance1 = AppLockerApplication.getInstance().getAdsManager()
            val listener = BooleanListenerAdapter(onComplete)

            val types = instance1.adConfig?.getUnlockMyAppSuccess()
            if (types == null || types.isDisabled()) {
                listener.invoke(false)
                return
            } else {
                instance1.showInterstitial(this@BaseActivity, instance1.lastUrl, BooleanResultForwarderR(listener))
            }
        } else {
            onComplete.invoke(true)
        }
    }

    /**
     * Starts the service only when lock sync is on and usage-stats and overlay access are granted.
     * A failure to start is logged and otherwise ignored.
     */
    fun startLockerServiceIfNeeded() {
        try {
            val enableSyncLock = AppLockPrefs.getBooleanPref(
                applicationContext,
                "KEY_LOCKED_APP_SYNC",
                false
            )
            val isUsageAccessGranted: Boolean = AppUtils.canUseUsageStatsAndOverlay(applicationContext)

            if (enableSyncLock && isUsageAccessGranted) {
                val intent = Intent(applicationContext, AppLockerService::class.java)
                // From Android O onward, a service started this way must call startForeground soon
                // after starting, or the system stops it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(applicationContext, intent)
                } else {
                    applicationContext.startService(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var packageReceiver: NewAppReceiver? = null

    /**
     * popupShown is static, so one activity at a time holds the receiver; it releases it at
     * destroy, and the next activity to call this registers it again.
     * The "package" scheme is needed because package broadcasts carry a package: URI, and a filter
     * without it never matches.
     */
    fun registerPackageReceiver() {
        val mReceiver = NewAppReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        intentFilter.addDataScheme("package")
        // The static flag keeps a second registration out while another activity holds the
        // receiver. In that case, mReceiver is created and then dropped.
        if (!NewAppReceiver.popupShown) {
            registerReceiver(mReceiver, intentFilter)
            packageReceiver = mReceiver
            NewAppReceiver.popupShown = true
        }
    }

    /**
     * Only the activity that registered the receiver clears the static flag. The flag is reset
     * even when unregistering throws, so a later activity can register again.
     */
    override fun onDestroy() {
        packageReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            packageReceiver = null
            NewAppReceiver.popupShown = false
        }
        super.onDestroy()
    }

    /**
     * Asks for a fingerprint sensor and an enrolled finger (0: no sensor, 1: none enrolled, 2:
     * both); DeviceAdminRevokeCallback stores the answer. Runs before the remote config is applied,
     * which turns LOCK_FINGER on once when fingerprintEnabled is set.
     */
    fun checkFingerprintSupport() {
        // Uses the API 28 checker from Android P upward and the older checker below it. The nested
        // if gives 0 before it looks at enrollment, so a device without a sensor never reports 1.
        val checker: FingerprintChecker = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) FingerprintApi28Checker(this) else FingerprintSupportChecker(this)
        DeviceAdminRevokeCallback(this).invoke(if (!checker.isHardwareDetected()) 0 else if (!checker.hasEnrolledFingerprints()) 1 else 2)
    }

    /**
     * Fetches and activates Firebase Remote Config. The completion listener gets this activity,
     * the config and onComplete. Because the listener is bound to this activity, it is dropped if
     * the activity stops first.
     */
    fun fetchRemoteConfig(onComplete: (Boolean) -> Unit) {
        val config: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val finalSettings = remoteConfigSettings {
            // With a one-second minimum interval, nearly every call reaches the server instead of
            // the cache.
            minimumFetchIntervalInSeconds = 1L
        }
        config.setConfigSettingsAsync(finalSettings)
        config.setDefaultsAsync(R.xml.remote_config_defaults)

        config.fetchAndActivate()
            .addOnCompleteListener(this@BaseActivity, TaskCallback(this, config, onComplete))
            .addOnFailureListener { it.printStackTrace() }

        // When a stored ad model is already complete, onComplete(true) fires at once, before the
        // fetch ends. onComplete is also handed to the completion listener.
        if (!AppLockStore.loadAdsModel(applicationContext).hasMissingValues()) {
            onComplete.invoke(true)
        }
    }

    /**
     * Uses replace, which removes every fragment in the container. With addToBackStack, Back
     * restores the previous ones. Without it, they cannot be brought back. Commit failures are
     * only logged.
     */
    fun showScreenInContainer(containerId: Int, screen: BaseLockFragment<*>, addToBackStack: Boolean) {
        try {
            if (addToBackStack) {
                val transaction = supportFragmentManager
                    .beginTransaction()
                    .replace(containerId, screen, screen::class.simpleName)
                    .addToBackStack(screen.javaClass.name)
                transaction.commit()
            } else {
                val transaction = supportFragmentManager
                    .beginTransaction()
                    .replace(containerId, screen, screen::class.simpleName)
                transaction.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setStatusBarColor(@ColorRes resourceId: Int) {
        try {
            val window = window
            // statusBarColor takes effect only while the window draws the bar backgrounds itself
            // and the translucent-status flag is off, so both flags are set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(applicationContext,resourceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the change-password-success interstitial under lastHint and reports through the no-op
     * result handler. When that config is missing or disabled, the handler gets false directly and
     * no ad is requested.
     */
    fun loadData() {
        loading = false
        adAllowed = true
        val instance1 = AppLockerApplication.getInstance().getAdsManager()
        val result = BooleanResultHandlerA(this)

        val types = instance1.adConfig?.getSettingChangePasswordSuccess()
        if (types == null || types.isDisabled()) {
            result.invoke(false)
            return
        } else {
            instance1.showInterstitial(
                this,
                instance1.lastHint,
                BooleanResultForwarder(result)
            )
        }

    }

    /**
     * Shows the theme-back interstitial under themeBackAdId.
     */
    fun loadInterstitialAd(callback: (Boolean) -> Unit) {
        adAllowed = true
        loading = false

        val instance1 = AppLockerApplication.getInstance().getAdsManager()
        // This wrapper shadows the parameter, so every path, including the disabled one below,
        // sets loading back to true before the caller hears the result.
        val callback = { success:Boolean->
            loading = true
            callback(success)
        }

        val types = instance1.adConfig?.getSettingThemeBack()
        if (types == null || types.isDisabled()) {
            callback.invoke(false)
            return
        } else {
            instance1.showInterstitial(
                activity = this,
                adUnitId = instance1.themeBackAdId,
                listener = InterstitialThemeBackCheck(
                    adManager = instance1,
                    activity = this,
                    callback = callback
                )
            )
        }
    }

    /**
     * Despite its name, it shows the theme-tap interstitial under viewThemeAdId. Results go to
     * ThemeTapResultHandler, which holds this activity and adContainer. A missing or disabled
     * config gives false without a request.
     */
    fun loadBannerAd(adContainer: ToolbarPostDelayLambda) {
        adAllowed = true
        loading = false
        val instance1 = AppLockerApplication.getInstance().getAdsManager()
        val result = ThemeTapResultHandler(this, adContainer)

        val types = instance1.adConfig?.getViewThemeTap()
        if (types == null || types.isDisabled()) {
            result.invoke(false)
            return
        } else {
            instance1.showInterstitial(
                activity = this,
                adUnitId = instance1.viewThemeAdId,
                listener = AdCallbackS(
                    adManager = instance1,
                    activity = this,
                    adContainer = result
                )
            )
        }
    }

    /**
     * Final, so no subclass can change the order: the layout is set before setupViews, and
     * screenNavigator exists before any hook runs. Any exception, including one from a subclass
     * hook, is logged, and the activity stays partly set up.
     */
    public final override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(getLayoutResId())
            // Lets content draw behind the system bars. The insets are then handled through
            // setupWindowInsets.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            supportActionBar?.hide()
            actionBar?.hide()
            screenNavigator = ProgressDialogFragment()
            setupViews()
            // After recreation, the fragment manager restores the earlier fragments itself.
            // Calling showFirstScreen again would add a second copy.
            if (savedInstanceState == null) {
                showFirstScreen()
            }
        } catch (e: Exception) {
           e.printStackTrace()
        }
    }

    public override fun onStart() {
        try {
            val isHasNavigationBar = AppLockPrefs.getBooleanPref(applicationContext, "KEY_HASH_SOFT",
                false)
            // Once a navigation bar has been detected, KEY_HASH_SOFT stays true and the check
            // never runs again. While it is false, the check repeats on every start.
            if (!isHasNavigationBar) {
                AppLockPrefs.putBooleanPref(applicationContext, "KEY_HASH_SOFT", hasNavigationBar())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStart()
    }
}

// The names BaseActivity and AdPromptCallback give the screen-name lookup and the ad-result handlers.
typealias ScreenClassName = ClassNameFunction
typealias BooleanResultHandlerA = NoOpActionResultHandler
typealias ThemeTapResultHandler = ForwardingResultHandler
typealias AdClosedCallback = DiscardResultHandler

/**
 * fetchRemoteConfig's three-argument call resolves here. This adds a trailing 0 for the
 * four-argument TaskCallback and casts the result to the listener type that addOnCompleteListener
 * expects. Only the Boolean type argument goes unchecked; a result that is not an
 * OnCompleteListener at all fails with ClassCastException at this cast.
 */
@Suppress("UNCHECKED_CAST")
private fun TaskCallback(owner: Any, config: Any, onComplete: Any) = TaskCallback(owner, config, onComplete, 0) as OnCompleteListener<Boolean>

// AdManager's slot keys and interstitial call under the names the theme flows give them.
private val AdManager.themeBackAdId get() = lastCaption
private val AdManager.viewThemeAdId get() = lastTag
/**
 * Gives loadInterstitialAd and loadBannerAd the parameter names activity, adUnitId and listener
 * for their named-argument calls. Inside, Kotlin prefers a member over an extension with the same
 * applicable signature.
 */
private fun AdManager.showInterstitial(activity: BaseActivity, adUnitId: String, listener: (Boolean) -> Unit) =
    showInterstitial(activity, adUnitId, listener)
