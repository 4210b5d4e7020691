/*
 * Implements the full-screen lock overlay shown over a locked app. The constructor inflates the
 * layout, hides the system bars and picks an ad layout. It then reads the lock settings into PIN
 * or pattern mode and registers a home-key watcher; 250 ms later it opens
 * OverlayValidationAppActivity and starts a 500 ms poll whose false results close the overlay.
 * Most shared state lives in preferences read through AppLockPrefs, such as whether the unlock
 * screens are showing, the failed-attempt count and the last locked package. Wrong entries go
 * through onPasswordWrong, while finishUnlock broadcasts a finish action and runs hideUnlockView,
 * which disposes the poll, clears the flags and posts a DelayedTask.
 */
package app.lock

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Vibrator
import android.view.KeyCharacterMap
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import applock.fingerprintpassword.applockz.AppLockerApplication
import applock.fingerprintpassword.applockz.R
import applock.fingerprintpassword.applockz.ui.overlay.OverlayValidationAppActivity
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView
import app.ads2.NativeAdViewBinder
import app.binding.LockSettingsBaseBinding
import app.data.AdsResponse
import app.data.BannerAdsModel
import app.data.ItemEnterPin
import applock.prefs.AppLockPrefs
import applock.prefs.AppLockStore
import app.lock.biometric.AppUtils
import app.lock.biometric.HomeKeyWatcher
import views.setVisible
import views.show
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Built only from a Context, and that single constructor does all of the setup, so creating the
 * view already writes preferences, requests ads and registers a home-key watcher.
 */
class LockOverlayView : FrameLayout {

    /**
     * Holds the fingerprint poll subscription added in checkFingerPrint; hideUnlockView disposes
     * that subscription through fingerprintSubscription rather than by clearing this container.
     */
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Set in loadSettings only when both the LOCK_FINGER and KEY_SUPPORT_FINGERPRINT prefs are
     * true; updateFingerprintText uses it to choose the prompt.
     */
    var fingerprintSupported = false
    /**
     * Refreshed from KEY_CANCEL_FINGERPRINT on every poll result in checkFingerPrint; when true,
     * the prompt drops the fingerprint icon and shows the close wording.
     */
    var fingerprintEnabled: Boolean = false
    @JvmField
    var unlockViewShown: Boolean = false
    @JvmField
    var finishing = false
    @JvmField
    var closing = false
    @JvmField
    var unlockRequested: Boolean = false
    @JvmField
    var binding: LockSettingsBaseBinding? = null
    fun getBinding() = binding
    /**
     * Kept apart from disposables so hideUnlockView can check isDisposed and dispose just this
     * poll.
     */
    var fingerprintSubscription: io.reactivex.rxjava3.internal.observers.LambdaObserver<Boolean>? = null
    @JvmField
    var screenMonitor: HomeKeyWatcher? = null
    @JvmField
    var callBack: ((Boolean) -> Unit)? = null
    fun setCallBack(callBack: (Boolean) -> Unit) { this.callBack = callBack }
    @JvmField
    var callBackDone: ((Boolean) -> Unit)? = null
    fun setCallBackDone(callBack: (Boolean) -> Unit) { callBackDone = callBack }
    @JvmField
    var callBackAds: ((Boolean) -> Unit)? = null
    fun getCallBackAds() = callBackAds
    fun setCallBackAds(callBack: (Boolean) -> Unit) { callBackAds = callBack }
    /**
     * Goes through the packageName setter, so it also saves KEY_LAST_PACKAGE, resets finishing and
     * reloads both icons.
     */
    fun setPackageName(name: String) { packageName = name }

    /**
     * Java sees this setter as updatePackageName, which avoids a JVM signature clash with the
     * setPackageName function above.
     */
    @set:JvmName("updatePackageName")
    var packageName: String = ""
        set(value) {
            field = value
            // finishUnlock later writes an empty value to this same key.
            AppLockPrefs.putStringPref(context, "KEY_LAST_PACKAGE", value)
            // A new package starts a fresh lock session, so checkFingerPrint and finishUnlock can
            // act again.
            finishing = false
            field = value
            binding?.let { binding ->
                binding.ivThemeApplied?.setImageDrawable(null)
            }
            // For another app's package, that app's own icon is shown. For this app's own package,
            // or when getApplicationIcon throws (for example on a package that isn't installed),
            // the launcher icon ic_launcher_round is used instead.
            if (value != context.packageName) {
                try {
                    val iconApp = context.packageManager.getApplicationIcon(value)

                    binding?.let { binding ->
                        binding.ivThemeApplied?.setImageDrawable(iconApp)

                    }
                    binding?.let { binding ->
                        binding.ivFingerprint?.setImageDrawable(iconApp)

                    }
                } catch (e: Exception) {
                    this.binding?.let {
                        it.ivThemeApplied?.setImageDrawable(
                            androidx.core.content.ContextCompat.getDrawable(
                                context,
                                R.mipmap.ic_launcher_round
                            )
                        )
                    }
                    this.binding?.let {
                        it.ivFingerprint?.setImageDrawable(
                            androidx.core.content.ContextCompat.getDrawable(
                                context,
                                R.mipmap.ic_launcher_round
                            )
                        )
                    }
                    e.printStackTrace()
                }
            } else {
                this.binding?.let {
                    it.ivThemeApplied?.setImageDrawable(
                        androidx.core.content.ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_launcher_round
                        )
                    )
                }
                this.binding?.let {
                    it.ivFingerprint?.setImageDrawable(
                        androidx.core.content.ContextCompat.getDrawable(
                            context,
                            R.mipmap.ic_launcher_round
                        )
                    )
                }
            }
            // Only one of the two icon views is visible: ivThemeApplied when lock-screen banner
            // ads are on, ivFingerprint otherwise.
            if (AppLockPrefs.getBooleanPref(context, "KEY_ADS_TYPE_LOCK_SCREEN", false)) {
                binding?.ivThemeApplied?.let { setVisible(it, true) }
                binding?.ivFingerprint?.let { setVisible(it, false) }
            } else {
                binding?.ivThemeApplied?.let { setVisible(it, false) }
                binding?.ivFingerprint?.let { setVisible(it, true) }
            }
        }
    @JvmField
    var patternData: PatternLockView.Pattern? = null
    @JvmField
    var pinItems: ArrayList<ItemEnterPin> = arrayListOf<ItemEnterPin>()
    /**
     * True when KEY_LOCKED_TYPE equals 1. It decides whether the PIN pad or the pattern view is
     * shown and which prompt string variant appears.
     */
    var pinMode = false
    /**
     * Failure threshold read from KEY_RETRY_VERIFY_PASSWORD; loadSettings turns a stored 0 into 3.
     */
    var maxRetryCount = 0

    /**
     * Every setup step after inflation reads or changes binding, so inflation comes first. An
     * exception at any step skips all later steps and is only printed, which leaves a partly
     * set-up view.
     */
    constructor(context: Context) : super(context, null, 0) {

        try {
            binding?.flOverlay?.alpha = 0f
            // Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout.
            binding =
                androidx.databinding.DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    R.layout.view_pattern_overlay_trans,
                    this@LockOverlayView,
                    true,
                    null
                ) as LockSettingsBaseBinding?
            binding?.flOverlay?.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // Hide the nav bar and status bar
                    or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN)
            // Marks the lock screen as showing; hideUnlockView writes false to the same key.
            AppLockPrefs.putBooleanPref(getContext(), "KEY_SHOW_UNLOCK_SCREEN", true)
            setupAds()
            loadSettings()
            setupSystemBars()

            // The banner tutorial resumes after 1000 ms, and hideUnlockView pauses it again 200 ms
            // after hiding.
            binding?.flOverlay?.postDelayed(Runnable {
                if (binding?.bannerView != null) {
                    binding!!.bannerView.resumePlayTutorial()
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Opens the verification screen and starts polling for the fingerprint result.
    private fun checkFingerPrint() {
        // The whole method is skipped once the session is finishing, so the delayed call from
        // setupSystemBars can't reopen the activity after an unlock.
        if (!this.finishing) {
            unlockViewShown = true
            val viewContext: Context? = context
            if (viewContext != null) {
                // Unlike openUnlockActivity, this launches without checking
                // KEY_SHOW_UNLOCK_VIEW_SCREEN or unlockRequested. It then sets that flag, which
                // stops openUnlockActivity from launching another copy while the flag stays true.
                AppLockPrefs.putBooleanPref(viewContext, "KEY_SHOW_UNLOCK_VIEW_SCREEN", true)
                val intent = Intent(viewContext, OverlayValidationAppActivity::class.java)
                // Starting an activity from a context that may not be an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("KEY_PACKAGE_NAME", packageName)
                viewContext.startActivity(intent)
            }
            // Reset before polling starts, so fingerprintEnabled reads false until something
            // writes this key while the poll runs.
            AppLockPrefs.putBooleanPref(context, "KEY_CANCEL_FINGERPRINT", false)
            // The mapped ticks are delivered on the main thread because the consumer below updates
            // views.
            val observable = fingerprintObservable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            val scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread() ?: throw NullPointerException("scheduler == null")
            val observeOnMain = observable.observeOn(scheduler)
            // Each tick re-reads KEY_CANCEL_FINGERPRINT and refreshes the prompt, and a false
            // result closes the overlay unless closing is set. An error is only printed, and it
            // also ends the poll, since Rx terminates a stream on error.
            val subscriber = io.reactivex.rxjava3.internal.observers.LambdaObserver<Boolean>(io.reactivex.rxjava3.functions.Consumer<Boolean> { result ->
                this.fingerprintEnabled = AppLockPrefs.getBooleanPref(
                    context,
                    "KEY_CANCEL_FINGERPRINT",
                    false
                )
                updateFingerprintText()
                if (!result) {
                    if (!this.closing) {
                        this.finishing = true
                        this.hideUnlockView()
                    }
                }
            }, io.reactivex.rxjava3.functions.Consumer<Throwable> { it.printStackTrace() }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
            // The observer is stored in both the field and disposables, but hideUnlockView
            // disposes it through the field.
            observeOnMain.subscribe(subscriber)
            fingerprintSubscription = subscriber
            disposables.add(subscriber)
        }
    }

    /**
     * Picks one of four strings from fingerprintSupported, fingerprintEnabled and pinMode. The
     * left fingerprint icon appears only when fingerprint is supported but not enabled: for
     * example, supported, not enabled and pattern mode gives fingerprint_to_unlock_1 with the
     * icon. Unsupported devices get the same text as supported-and-enabled.
     */
    fun updateFingerprintText() {
        // Any icon is cleared first, so only the one branch that wants the icon sets it again.
        binding?.tvPrompt?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding?.tvPrompt?.let { show(it, true) }
        if (fingerprintSupported) {
            if (fingerprintEnabled) {
                if (pinMode) {
                    binding?.tvPrompt?.text =
                        context.resources.getString(R.string.fingerprint_to_unlock_close)
                } else {
                    binding?.tvPrompt?.text =
                        context.resources.getString(R.string.fingerprint_to_unlock_close_1)
                }

            } else {
                binding?.tvPrompt?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_fingerprint_lock,
                    0,
                    0,
                    0
                )
                if (pinMode) {
                    binding?.tvPrompt?.text =
                        context.resources.getString(R.string.fingerprint_to_unlock)
                } else {
                    binding?.tvPrompt?.text =
                        context.resources.getString(R.string.fingerprint_to_unlock_1)
                }
            }
        } else {
            binding?.tvPrompt?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )

            if (pinMode) {
                binding?.tvPrompt?.text =
                    context.resources.getString(R.string.fingerprint_to_unlock_close)
            } else {
                binding?.tvPrompt?.text =
                    context.resources.getString(R.string.fingerprint_to_unlock_close_1)
            }

        }
    }

    /**
     * Each read builds a new Observable: an interval ticking every 500 ms, with each tick mapped
     * to a Boolean by UnlockScreenFilter given this view. ObservableMap is the RxJava class that
     * map uses.
     */
    private val fingerprintObservable: io.reactivex.rxjava3.core.Observable<Boolean>
        get() = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(
            io.reactivex.rxjava3.core.Observable.interval(500L, TimeUnit.MILLISECONDS),
            UnlockScreenFilter(
                this@LockOverlayView
            )
        )

    /**
     * Adds one failure to KEY_NUM_OF_PWD_FAILED and acts on the thresholds before saving it.
     * Example: with maxRetryCount 3 and two failures stored, this call computes 3, sends
     * KEY_ACTION_TAKE_PHOTO and stores 3. Every later failure sends the broadcast again, because
     * nothing in this method lowers the count.
     */
    fun onPasswordFailed() {
        try {
            val model = AppLockStore.loadForgotPasswordData(context)
            val numOfPwdWrong =
                AppLockPrefs.getIntPref(context, "KEY_NUM_OF_PWD_FAILED") + 1
            // A null limit becomes 0, and since the count is at least 1, the ad area is then
            // hidden from the very first failure. The banner or native container is picked by the
            // same pref that setupAds checks.
            if ((model.getMaxPasswordIncorrectToHideAds() ?: 0) <= numOfPwdWrong) {
                if (AppLockPrefs.getBooleanPref(
                        context, "KEY_ADS_TYPE_LOCK_SCREEN", false
                    )
                ) {
                    binding?.bannerView?.let { show(it, false) }
                } else {
                    binding?.flAvatar?.let { show(it, false) }
                }
            }
            if (numOfPwdWrong >= maxRetryCount) {
                val broadcastIntent = Intent("KEY_ACTION_TAKE_PHOTO")
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(broadcastIntent)
            }
            // Saved after the checks, so an exception before this point leaves the stored count
            // unchanged.
            AppLockPrefs.putIntPref(context, "KEY_NUM_OF_PWD_FAILED", numOfPwdWrong)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This tears down the listeners and clears both unlock-screen flags. It leaves the finishing
     * state alone.
     * DelayedTask kind 1 then hands the view back to the service callbacks.
     */
    fun hideUnlockView() {
        if (screenMonitor != null) {
            screenMonitor!!.unregister()
        }
        screenMonitor = null
        // Detaches the PIN completion listener that loadSettings attached.
        binding?.pinLock?.setListenerEnterComplete(null)
        // Disposing stops the 500 ms poll, so later ticks can't run hideUnlockView again.
        if (fingerprintSubscription != null && !fingerprintSubscription!!.isDisposed()) {
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(fingerprintSubscription)
        }
        AppLockPrefs.putBooleanPref(context, "KEY_SHOW_UNLOCK_VIEW_SCREEN", false)
        AppLockPrefs.putBooleanPref(context, "KEY_SHOW_UNLOCK_SCREEN", false)
        // Clears the immersive flags that the constructor set.
        binding?.flOverlay?.systemUiVisibility = 0
        binding?.flOverlay?.post(app.lock.ui.DelayedTask(1, this))
        // Pauses the banner tutorial that the constructor resumed.
        binding?.flOverlay?.postDelayed(Runnable {
            if (binding?.bannerView != null) {
                binding!!.bannerView.pausePlayTutorial()

            }
        }, 200)

    }

    /**
     * Unregisters the watcher and clears KEY_LAST_PACKAGE on every call. The finish broadcast and
     * hideUnlockView run only on the first call of a session, guarded by finishing, which also
     * stops a later false poll result from hiding the view a second time.
     */
    fun finishUnlock() {
        if (screenMonitor != null) {
            screenMonitor!!.unregister()
        }
        screenMonitor = null
        AppLockPrefs.putStringPref(context, "KEY_LAST_PACKAGE", "")
        if (finishing) return
        finishing = true
        val broadcastIntent = Intent("KEY_ACTION_FINISH")
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
        hideUnlockView()
    }

    /**
     * setupAds uses KEY_HASH_SOFT to show or hide the llContent and llNavigationBar spacers.
     */
    fun hashSoftOn(): Boolean {
        return AppLockPrefs.getBooleanPref(context, "KEY_HASH_SOFT", false)
    }

    /**
     * Ads need the stored model's isAdsAllow to be exactly true, where null counts as false, and
     * KEY_REMOVE_ADS to be off.
     */
    fun shouldShowAds(): Boolean {
        val isAdsAllow = AppLockStore.loadAdsModel(context).isAdsAllow
        return isAdsAllow == true && !AppLockPrefs.getBooleanPref(
            context,
            "KEY_REMOVE_ADS",
            false
        )
    }

    /**
     * On API 28 (Android 9) and above this always allows ads; below that, the
     * KEY_ON_OFF_ADS_LOCK_OTHER pref decides.
     */
    fun canShowAds(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            true
        } else AppLockPrefs.getBooleanPref(
            context, "KEY_ON_OFF_ADS_LOCK_OTHER", false
        )
    }

    /**
     * bg_splash is set first, so it stays for a default theme. For a custom theme, Glide loads the
     * theme file over it without blocking, and an exception while starting that load, such as a
     * missing ivLockIcon, puts bg_splash back.
     */
    fun loadBackground() {
        binding?.ivLockIcon?.setImageDrawable(
            androidx.core.content.ContextCompat.getDrawable(
                context,
                R.drawable.bg_splash
            )
        )
        val applicationContext = context.applicationContext
        val theme = AppLockStore.loadThemeApplied(applicationContext)
        if (!theme.isDefault) {
            try {
                val file = File(theme.file)
                val appContext = context.applicationContext
                com.bumptech.glide.Glide.with(appContext).asDrawable()
                    .load(file).into(binding?.ivLockIcon!!)
            } catch (e: Exception) {
                binding?.ivLockIcon?.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_splash
                    )
                )
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds one of two ad layouts depending on KEY_ADS_TYPE_LOCK_SCREEN: a banner in bannerView
     * or a native ad in flAvatar. Each needs canShowAds, a network connection, an ad config that
     * isn't disabled, and shouldShowAds. A missing ad config counts as not disabled and leaves the
     * ad unit id empty.
     */
    fun setupAds() {
        // Reset on every setup; no code in this view sets it to true.
        AppLockPrefs.putBooleanPref(context, "KEY_OPEN_ADS", false)
        val isLockScreen = AppLockPrefs.getBooleanPref(
            context, "KEY_ADS_TYPE_LOCK_SCREEN", false
        )

        if (isLockScreen) {
            var banner: BannerAdsModel? = null
            var adInfo: AdsResponse? = null
            AppLockStore.loadAdsModel(context).also { banner = it.bannerAds }
            banner?.let {
                adInfo = it.bannerAdsLockOtherApp
            }
            var idAds = ""
            if (canShowAds() && AppUtils.isNetworkConnected(context) && !(adInfo != null && adInfo!!.isDisabled()) && shouldShowAds()) {
                binding?.bannerView?.binding?.bannerLeftFrame?.let { setVisible(it, true) }
                if (adInfo != null) {
                    idAds = adInfo!!.idAd
                }
                binding?.bannerView?.let { setVisible(it, true) }
                binding?.bannerView?.adUnitId = idAds
                // AdsCallbackInvoker receives this view so the load result can act on the overlay.
                binding?.bannerView?.loadAd(AdsCallbackInvoker(this))

                // On API 24 and above, only the navigation spacer follows KEY_HASH_SOFT before
                // returning. Older versions instead show llContent when soft keys are off and hide
                // the navigation spacer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding?.llNavigationBar?.let { setVisible(it, hashSoftOn()) }
                    return
                }
                binding?.llContent?.let {
                    setVisible(
                        it,
                        !hashSoftOn()
                    )
                }
                binding?.llNavigationBar?.let { setVisible(it, false) }
                return
            }
            // When the banner can't show, the content spacer follows KEY_HASH_SOFT and the banner
            // shows its placeholder instead.
            binding?.llContent?.let { setVisible(it, hashSoftOn()) }
            binding?.bannerView?.showPlaceholder()
        } else {
            // flAvatar is cleared first so a previous native ad view isn't left in place.
            binding?.flAvatar?.removeAllViews()
            val adsModel = AppLockStore.loadAdsModel(context)
            var adInfo: AdsResponse? = null
            adsModel.nativeAds?.let {
                adInfo = it.nativeAdsLockOtherApp
            }
            var idAds = ""
            if (canShowAds() && AppUtils.isNetworkConnected(context) && !(adInfo != null && adInfo!!.isDisabled()) && shouldShowAds()) {
                if (adInfo != null) {
                    idAds = adInfo!!.idAd
                }
                val adManager = AppLockerApplication.getInstance().adManager!!
                val appContext = context.applicationContext
                val layout = binding?.flAvatar
                val adsHandler = FinishClickAdsHandler(this)
                // Fills the ad manager's model from storage only when it has none yet.
                if (adManager.adsModel == null) {
                    adManager.adsModel = AppLockStore.loadAdsModel(appContext)
                }
                if (adManager.canLoadAds()) {
                    // A cached application-wide native ad is bound into flAvatar at once; in both
                    // cases a fresh load is requested with FinishClickAdsHandler.
                    if (AppLockerApplication.getInstance().nativeAd != null) {
                        NativeAdViewBinder.bind(AppLockerApplication.getInstance().nativeAd, layout)
                        adManager.loadNativeAdWithOptions(layout, idAds, adsHandler)
                    } else {
                        adManager.loadNativeAdWithOptions(layout, idAds, adsHandler)
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding?.llNavigationBar?.let { setVisible(it, hashSoftOn()) }
                    return
                }
                // Below API 24 this branch hides both spacers, unlike the banner branch.
                binding?.llContent?.let { setVisible(it, false) }
                binding?.llNavigationBar?.let { setVisible(it, false) }
                return
            }
            // No native ad will show, so the content spacer follows KEY_HASH_SOFT and the
            // navigation spacer is hidden.
            binding?.llContent?.let { setVisible(it, hashSoftOn()) }
            binding?.llNavigationBar?.let { setVisible(it, false) }
        }
    }

    /**
     * Launches the validation activity at most once per view: unlockRequested latches after the
     * first call, and the KEY_SHOW_UNLOCK_VIEW_SCREEN pref blocks a launch while it is true.
     * Example: if checkFingerPrint has already set that pref, the first wrong PIN only sets
     * unlockRequested and starts nothing.
     */
    fun openUnlockActivity() {
        if (this.closing) return
        try {
            if (!unlockRequested && !AppLockPrefs.getBooleanPref(
                    context,
                    "KEY_SHOW_UNLOCK_VIEW_SCREEN",
                    false
                )
            ) {
                unlockViewShown = true
                AppLockPrefs.putBooleanPref(context, "KEY_SHOW_UNLOCK_VIEW_SCREEN", true)
                AppLockPrefs.putBooleanPref(context, "KEY_CANCEL_FINGERPRINT", false)
                val applicationContext = context.applicationContext
                val intent = Intent(context, OverlayValidationAppActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("KEY_PACKAGE_NAME", this.packageName)
                // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
                // set.
                applicationContext.startActivity(intent)
            }
            unlockRequested = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The steps run in order: validation screen, failure count, a 350 ms vibration, error text,
     * then pinLock.useValue after 1000 ms. The vibration has its own try, so a missing vibrator or
     * a SecurityException doesn't stop the error text from showing.
     */
    fun onPasswordWrong() {
        try {
            openUnlockActivity()
            onPasswordFailed()
            try {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator?.vibrate(android.os.VibrationEffect.createOneShot(350L, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator?.vibrate(350L)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding?.tvPwdError?.let { setVisible(it, true) }
            binding?.tvPwdError?.postDelayed(Runnable {
                binding?.pinLock?.useValue()
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the lock configuration from prefs and wires either the PIN pad or the pattern view.
     * Only that one is made visible, and only that one gets callbacks.
     */
    fun loadSettings() {
        if (AppLockPrefs.getBooleanPref(context, "KEY_RANDOM_KEYBOARD", false)) {
            binding?.pinLock?.shuffleNumbers()
        }

        maxRetryCount = AppLockPrefs.getIntPref(context, "KEY_RETRY_VERIFY_PASSWORD")
        // A stored 0 is treated as unset and becomes 3 allowed tries.
        if (maxRetryCount == 0) maxRetryCount = 3
        fingerprintSupported =
            AppLockPrefs.getBooleanPref(
                context, "LOCK_FINGER", false
            ) && AppLockPrefs.getBooleanPref(
                context,
                "KEY_SUPPORT_FINGERPRINT",
                false
            )

        pinMode = AppLockPrefs.getIntPref(context, "KEY_LOCKED_TYPE") == 1
        binding?.pinLock?.let { setVisible(it, pinMode) }
        binding?.patternLock?.let { setVisible(it, !pinMode) }
        // Called only after pinMode is known, because the prompt string depends on it.
        updateFingerprintText()
        if (pinMode) {
            var pinCodeDigits: ArrayList<ItemEnterPin>
            try {
                // KEY_PIN holds a JSON array of ItemEnterPin. A null pref, or JSON that fails to
                // parse into a list, leaves pinItems empty.
                val data = AppLockPrefs.getStringPref(context, "KEY_PIN")
                if (data != null) {
                    // TypeToken keeps the generic element type, so Gson builds ItemEnterPin
                    // objects rather than maps.
                    val type: Type = object : TypeToken<ArrayList<ItemEnterPin>>() {}.type
                    val parsed: ArrayList<ItemEnterPin> = Gson().fromJson(data, type)
                    pinCodeDigits = parsed
                } else {
                    pinCodeDigits = arrayListOf<ItemEnterPin>()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                pinCodeDigits = arrayListOf<ItemEnterPin>()
            }
            pinItems = pinCodeDigits
            // Both PIN handlers receive this view; hideUnlockView later removes the completion
            // listener.
            binding?.pinLock?.setCallbackClosePinCode(ClosePinCodeHandler(this))

            binding?.pinLock?.setListenerEnterComplete(PinResultHandler(this))

        } else {
            this.patternData = PatternLockView.Pattern(
                AppLockStore.loadDotPattern(
                    context
                )
            )
            // Pattern events from the inner lock view go to DispatchHandler kind 0 with this view.
            binding?.patternLock?.binding?.lockView?.setCallBack(DispatchHandler(0, this))
        }
    }

    /**
     * Forces the overlay to the display's full real size, including the area under the system
     * bars, while keeping each incoming spec's mode. Example: on a 1080x2400 display, a parent
     * spec of 1080x2200 becomes 1080x2400 with the same modes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getRealSize(size)
        val width = size.x
        val height = size.y
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec))
        )
    }

    /**
     * Sizes two spacers from the platform's status_bar_height and navigation_bar_height dimens,
     * using 0 when a dimen is missing. It then loads the background, registers the home-key
     * watcher and schedules checkFingerPrint 250 ms later.
     */
    fun setupSystemBars() {
        try {
            binding?.llContent?.let {
                var statusBarHeight: Int
                try {
                    // getIdentifier returns 0 for an unknown resource, so identifier > 0 guards
                    // the getDimensionPixelSize call.
                    val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                    statusBarHeight = if (identifier > 0) {
                        resources.getDimensionPixelSize(identifier)
                    } else {
                        0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    statusBarHeight = 0
                }
                // The new params replace the old ones; only the height comes from the dimen, and
                // the width matches the parent.
                it.layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    statusBarHeight
                )
            }

            binding?.llStatusBarMenu?.let {
                var navigationBarHeight: Int
                try {
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    navigationBarHeight = if (identifier > 0) {
                        resources.getDimensionPixelSize(identifier)
                    } else {
                        0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    navigationBarHeight = 0
                }
                it.layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    navigationBarHeight
                )
            }
            // The navigation-height spacer is hidden right after it is sized.
            binding?.llStatusBarMenu?.let { setVisible(it, false) }

            loadBackground()
            try {
                // A watcher failure is only printed, so the fingerprint check below is still
                // scheduled.
                screenMonitor = HomeKeyWatcher(context)
                screenMonitor!!.setListener(HomeKeyHandler(this))
                screenMonitor?.register()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Scheduled through llStatusBarMenu, so when binding or that view is null,
            // checkFingerPrint never runs.
            binding?.llStatusBarMenu?.postDelayed(Runnable {
                checkFingerPrint()
            }, 250)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True if the device reports a permanent menu key or either of the two key codes checked
     * through KeyCharacterMap.deviceHasKey.
     */
    fun hasHardwareKeys(): Boolean {
        val hasBackKey = KeyCharacterMap.deviceHasKey(4)
        val hasHomeKey = KeyCharacterMap.deviceHasKey(3)
        return ViewConfiguration.get(context).hasPermanentMenuKey() || hasBackKey || hasHomeKey
    }

    /**
     * Behaves the same as resetPatternView.
     */
    fun clearPattern() = resetPatternView()

    /**
     * Leaves the drawn pattern on screen for 400 ms before clearing it.
     */
    fun resetPatternView() {
        binding?.patternLock?.binding?.lockView?.postDelayed(Runnable {
            binding?.patternLock?.clear()
        }, 400)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

/** The lock screen's home-key listener under the name LockOverlayView gives it. */
typealias HomeKeyHandler = LockHomeCallbacks
