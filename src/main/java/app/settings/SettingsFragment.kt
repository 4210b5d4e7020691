/*
 * Builds a settings screen that copies stored AppLockPrefs flags into switches, writes them back
 * when they change, and requests navigation by setting route codes on an activity-scoped
 * CountViewModel. The binding is inflated in onCreateView and has to exist before initViews,
 * setupListeners, onResume or onDestroy touch it. Click handlers set in initViews write
 * routeViewModel.count, which is only assigned in setupListeners, so that method must have run
 * before any of those clicks. Which rows are shown depends on the stored KEY_LOCKED_TYPE, read by
 * updateLockTypeViews, and on lockVM's uiTypeLiveData, whose observer rebuilds the rows through
 * showLockOptions. Fingerprint prompts are SettingsAlert dialogs, and closing one asks a resumed
 * host fragment to check the fingerprint state again.
 */
package app.settings

import android.app.Dialog
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.appdata.AppData
import applock.fingerprintpassword.applockz.BuildConfig
import applock.fingerprintpassword.applockz.MainActivity
import applock.fingerprintpassword.applockz.R
import applock.fingerprintpassword.applockz.common.service.receiver.AppDeviceAdmin
import app.lock.prompt.BaseLockFragment
import app.binding.AbstractSettingsBinding
import com.google.firebase.analytics.FirebaseAnalytics
import extensions.setBackgroundRes
import extensions.setOnClick
import extensions.setOnGuardedClick
import extensions.setVisible
import extensions.setVisibleOrGone
import fingerprint.FingerprintChecker
import fingerprintbiometric.FingerprintApi28Checker
import fingerprint.FingerprintSupportChecker
import helpers.AppUtils
import helpers.reObserve
import app.lock.permission.SettingsPermissionContract
import applock.prefs.AppLockPrefs
import applock.prefs.AppLockStore
import app.photos.CountViewModel
import app.photos.ItemViewModel

/**
 * Settings screen: switches read and write AppLockPrefs, and navigation happens by posting a route
 * code to the activity-scoped routeViewModel.count (5, 6, 9, 10, 11, 12, 13).
 */
open class SettingsFragment : BaseLockFragment() {
    /**
     * Snapshot of LOCK_FINGER taken in initViews. onDestroyView compares it with the current pref,
     * so an analytics event is sent only when the value changed while this view existed.
     */
    private var lockFingerEnabled = false

    /**
     * Reports through the callback whether AppDeviceAdmin is currently an active device admin. The
     * callback runs synchronously before this returns, so callers can update the switch in place.
     */
    private fun queryDeviceAdminActive(
        callback: (Boolean) -> Unit
    ) {
        val dpm = requireContext().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        val componentName = ComponentName(requireContext(), AppDeviceAdmin::class.java)
        val deviceAdmin = dpm.isAdminActive(componentName)
        if (deviceAdmin) {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }

    /**
     * Reports 0 when there is no fingerprint hardware, 1 when no fingerprint is enrolled, 2 otherwise.
     */
    fun checkFingerprintState(callback: (Int) -> Unit) {
        // Devices on API 28 (P) or later use FingerprintApi28Checker, and older devices use
        // FingerprintSupportChecker.
        val fingerprintChecker: FingerprintChecker = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            FingerprintApi28Checker(requireActivity())
        } else {
            try {
                FingerprintSupportChecker(requireActivity())
            } catch (e:Exception) {
                e.printStackTrace()
                FingerprintSupportChecker(requireActivity())
            }
        }
        // The checks run in order, so missing hardware wins. A device with no sensor reports 0
        // whether or not anything is enrolled, and a device with a sensor but no enrolled finger
        // reports 1.
        if (!fingerprintChecker.isHardwareDetected()) {
            callback.invoke(0)
        } else if (!fingerprintChecker.hasEnrolledFingerprints()) {
            callback.invoke(1)
        } else {
            callback.invoke(2)
        }
    }

    /**
     * A KEY_LOCKED_TYPE of 2 shows the hide-pattern-line row and its separator, and 1 hides both.
     * Any other value, such as 0, leaves them as they are. Visibility is set before loadUiType
     * because showLockOptions, which the uiTypeLiveData observer runs, picks the prevent-uninstall
     * row's background from whether llHidePatternLine is visible.
     */
    private fun updateLockTypeViews() {
        val lockType = AppLockPrefs.getIntPref(requireContext(), "KEY_LOCKED_TYPE")
        if (lockType == 2) {
            dataBinding.llHidePatternLine.setVisible(true)
            dataBinding.llBottomPreventInstall.setVisible(true)
        } else if (lockType == 1) {
            dataBinding.llHidePatternLine.setVisible(false)
            dataBinding.llBottomPreventInstall.setVisible(false)
        }
        lockVM.loadUiType()
    }

    private fun loadAds() {
        val bannerAdsSetting = AppLockStore.getRemoteConfig(requireContext()).adsSetting?.getBannerSetting()
        // The banner is skipped when hasFingerprintHardware() is false, when
        // premiumRequiresLogin() is false, or when a banner setting exists and is off. A missing
        // (null) banner setting does not block loading by itself.
        if (!hasFingerprintHardware() || (bannerAdsSetting != null && bannerAdsSetting.isOff()) || !premiumRequiresLogin()) {
            return
        }
        dataBinding.bannerAdaptiveView.setVisible(true)
        // With no banner setting, the ad id falls back to an empty string through orEmpty.
        val idAd = bannerAdsSetting?.getIdAd().orEmpty()
        // The size mode comes from the banner view's width at the moment loadData runs.
        val sizeMode = getContentPadding(dataBinding.bannerAdaptiveView.width)
        dataBinding.bannerAdaptiveView.configure(sizeMode, R.raw.loading_banner_adaptive_small_2, idAd)
        dataBinding.bannerAdaptiveView.loadAd()
    }

    /**
     * The event name is used both as the event and as a true boolean parameter of the same name.
     * Any Firebase exception is printed and swallowed, so analytics cannot break view teardown.
     */
    private fun logFirebaseEvent(event: String) {
        val context = requireContext()
        try {
            val instance = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putBoolean(event, true)
            instance.logEvent(event, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lifecycle
     */

    lateinit var dataBinding: AbstractSettingsBinding
    /**
     * Both view models are scoped to the activity, so other screens see the same instances.
     * Writing a route code to count is how this screen asks for navigation.
     */
    private lateinit var routeViewModel: CountViewModel
    private lateinit var appViewModel: ItemViewModel

    override fun onStop() {
        super.onStop()
        AppUtils.canUseUsageStatsAndOverlay(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is not used as a parent here. The view model lifetime is tied to
        // viewLifecycleOwner, so the layout's LiveData bindings stop when the view is destroyed.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, null, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = lockVM
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Any exception is printed and skips the rest of the refresh. This includes a
        // ClassCastException when the host activity is not MainActivity.
        try {
            (activity as MainActivity).setAppBarFitsSystemWindows(true)
            lockVM.loadUiType()
            // The switch and KEY_PREVENT_UNINSTALL follow the real admin state, so an admin
            // removed in system settings shows as off when the user returns.
            queryDeviceAdminActive { isGranted ->
                if (isGranted) {
                    dataBinding.switchPreventUninstall.isChecked = true
                    AppLockPrefs.putBooleanPref(requireContext(), "KEY_PREVENT_UNINSTALL", true)
                } else {
                    dataBinding.switchPreventUninstall.isChecked = false
                    AppLockPrefs.putBooleanPref(requireContext(), "KEY_PREVENT_UNINSTALL", false)
                }
            }
            val isNewAppLocked = AppLockPrefs.getBooleanPref(requireContext(), "KEY_LOCK_NEW_APP", false)
            dataBinding.switchLockNewApp.isChecked = isNewAppLocked
            updateLockTypeViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        val isLockFinger = AppLockPrefs.getBooleanPref(requireContext(), "LOCK_FINGER", false)
        // Example: LOCK_FINGER was false in initViews and is true now, so turn_on_fingerprint is
        // logged. Turning the switch on and back off logs nothing.
        if (isLockFinger != lockFingerEnabled) {
            if (isLockFinger) {
                logFirebaseEvent("turn_on_fingerprint")
            } else logFirebaseEvent("turn_off_fingerprint")
        }
        super.onDestroyView()
        // Runs after super, emptying callbackCache once the view is gone.
        clearCache()
    }

    override fun onDestroy() {
        // The banner is cleared at fragment destruction, through the binding left by the last
        // inflated view.
        dataBinding.bannerAdaptiveView.clear()
        super.onDestroy()
    }

    override fun loadData() {
        loadAds()
    }

    override fun setupListeners() {
        routeViewModel = ViewModelProvider(requireActivity()).get(CountViewModel::class.java)
        appViewModel = ViewModelProvider(requireActivity()).get(ItemViewModel::class.java)
        // The errorState value decides whether the photo notification dot is visible.
        reObserve(appViewModel.errorState) { isTakePhoto ->
            dataBinding.ivNotifyPhoto.setVisible(isTakePhoto)
        }
        reObserve(appViewModel.items) {
            // The list is replaced with the latest emission rather than appended, so earlier
            // values do not pile up.
            items.clear()
            items.addAll(it)
        }
        reObserve(routeViewModel.count) {
            // A lock type changed on the screen above (route 41) shows its rows at once.
            updateLockTypeViews()
            lockVM.loadUiType()
        }
        // Every known type starts from the full layout in showLockOptions and then hides rows.
        // Type 2 hides prevent-uninstall, so keyboard-random becomes the last row. Type 3 hides
        // keyboard-random, so hide-pattern-line becomes the last row. Type 4 also hides the
        // icon-decoder separator and prevent-uninstall. Any other value leaves the rows untouched.
        reObserve(lockVM.uiTypeLiveData) {
            if (it == 1) {
                showLockOptions()
            } else if (it == 2) {
                showLockOptions()
                dataBinding.llPreventUninstall.setVisible(false)
                dataBinding.llBottomKeyboardRandom.setVisible(false)
                dataBinding.tvKeyboardRandom.setBackgroundRes(R.drawable.bg_button_ripple_bottom)
            } else if (it == 3) {
                showLockOptions()
                dataBinding.tvKeyboardRandom.setVisible(false)
                dataBinding.llBottomKeyboardRandom.setVisible(false)
                dataBinding.llHidePatternLine.setBackgroundRes(R.drawable.bg_button_ripple_bottom)
            } else if (it == 4) {
                showLockOptions()
                dataBinding.llBottomIconDecoder.setVisible(false)
                dataBinding.tvKeyboardRandom.setVisible(false)
                dataBinding.llBottomKeyboardRandom.setVisible(false)
                dataBinding.llPreventUninstall.setVisible(false)
                dataBinding.llHidePatternLine.setBackgroundRes(R.drawable.bg_button_ripple_bottom)
            }
        }
        reObserve(appViewModel.doneState) {
            if (it) {
                ChangePasswordSuccessDialog(RefreshActionHandler(this)).show(childFragmentManager, null)
                // doneState is reset right after the dialog is shown, so delivering the same true
                // value again does not show a second success dialog.
                appViewModel.doneState.value = false
                updateLockTypeViews()
            }
        }
    }

    override fun initViews() {
        lockFingerEnabled = AppLockPrefs.getBooleanPref(requireContext(), "LOCK_FINGER", false)
        val statusBar = dataBinding.llStatusBar
        logSoftKeyState()
        statusBar.setVisible(false)
        dataBinding.llStatusBar.layoutParams = getStatusBarLayoutParams()
        // The photo dot is shown only when KEY_CHECK_PHOTO is on and at least one auto photo is
        // stored.
        val isCheckPhoto = AppLockPrefs.getBooleanPref(requireContext(), "KEY_CHECK_PHOTO", false) && AppLockStore.loadAutoPhotos(requireContext()).isNotEmpty()
        dataBinding.ivNotifyPhoto.setVisible(isCheckPhoto)
        // The all-apps row exists only in the "dev1" build flavor.
        dataBinding.llAllApp.setVisible(BuildConfig.FLAVOR == "dev1")
        dataBinding.ivBack.setOnClick {
            // The back button disables itself, so repeated taps before navigation finishes cannot
            // call goBack twice.
            dataBinding.ivBack.isEnabled = false
            goBack()
        }
        dataBinding.tvFaq.setOnGuardedClick {
            // LiveData.setValue dispatches to active observers synchronously on the main thread.
            // Navigation observers therefore run while the buttons are disabled, and the buttons
            // are re-enabled afterwards. Route 6 is the FAQ.
            setControlsEnabled(false)
            routeViewModel.count.value = 6
            setControlsEnabled(true)
        }
        // The launcher is registered during view setup. The fragment library accepts registration
        // only until the fragment moves past CREATED, so registering from a later callback such as
        // onResume would throw.
        val startForFacebookPermission = registerForActivityResult(
            SettingsPermissionContract(requireContext())
        ) { isGranted ->
            if (isGranted) {
                val isLockPermission = AppLockPrefs.getBooleanPref(requireContext(), "KEY_LOCKED_PERMISSION")
                // The tip appears only when a main lock type is set and the tip has not been
                // acknowledged. Its button stores KEY_LOCKED_PERMISSION, so the tip is not shown
                // again.
                if (appViewModel.isMainPass() && !isLockPermission) {
                    dataBinding.tvAllPermission.setVisible(true)
                    bannerTutorialDialog(
                        resources.getString(R.string.tv_enable_lock_permission),
                        resources.getString(R.string.str_got_it)
                    ) { AppLockPrefs.putBooleanPref(requireContext(), "KEY_LOCKED_PERMISSION", true) }.show(childFragmentManager, null)
                }
            }
        }
        val lockFinger = AppLockPrefs.getBooleanPref(requireContext(), "LOCK_FINGER", false)
        // The initial state is set before the listener is attached, so restoring it does not open
        // any fingerprint dialog.
        dataBinding.switchFingerPrint.isChecked = lockFinger
        dataBinding.switchFingerPrint.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Turning the switch on does not store LOCK_FINGER directly. State 2 stores true
                // on OK and false on Cancel, while states 0 and 1 only show an alert and write
                // nothing.
                checkFingerprintState { state ->
                    when (state) {
                        0 -> fingerprintNoHardwareAlert()?.show(childFragmentManager, null)

                        1 -> fingerprintEnrolledAlert(navigateToSecuritySettings())?.show(childFragmentManager, null)

                        2 -> {
                            fingerprintAlert({ dialog, _ ->
                                dialog.cancel()
                                // The permission contract takes Unit as its input.
                                startForFacebookPermission.launch(kotlin.Unit)
                                AppLockPrefs.putBooleanPref(requireContext(), "LOCK_FINGER", true)
                            }, { _, _ ->
                                AppLockPrefs.putBooleanPref(requireContext(), "LOCK_FINGER", false)
                            }).show(childFragmentManager, null)
                            // Set whenever the enable prompt is shown, whatever the user answers.
                            statePhotoVideoAlertOnOff = true
                        }
                    }
                }
            } else {
                // Turning the switch off stores false at once and may reveal the all-permission
                // row under the same conditions as the granted path above.
                AppLockPrefs.putBooleanPref(requireContext(), "LOCK_FINGER", false)
                val isLockPermission = AppLockPrefs.getBooleanPref(requireContext(), "KEY_LOCKED_PERMISSION")
                if (appViewModel.isMainPass() && !isLockPermission) dataBinding.tvAllPermission.setVisible(true)
            }
        }
        checkFingerprintState(FingerprintStateCallback(this))
        dataBinding.toolbar.setOnClick { }
        // Route codes: 9 change lock, 10 change password, 11 keyboard random, 12 icon decoder, 13
        // auto take photo, 5 all permission.
        dataBinding.tvChangeLock.setOnClick {
            setControlsEnabled(false)
            routeViewModel.count.value = 9
            setControlsEnabled(true)
        }
        dataBinding.tvChangePassword.setOnClick {
            setControlsEnabled(false)
            routeViewModel.count.value = 10
            setControlsEnabled(true)
        }
        dataBinding.tvKeyboardRandom.setOnClick {
            setControlsEnabled(false)
            routeViewModel.count.value = 11
            setControlsEnabled(true)
        }
        dataBinding.tvIconDecoder.setOnClick {
            setControlsEnabled(false)
            routeViewModel.count.value = 12
            setControlsEnabled(true)
        }
        dataBinding.tvAutoTakePhoto.setOnClick {
            setControlsEnabled(false)
            routeViewModel.count.value = 13
            setControlsEnabled(true)
        }
        // Hidden at setup. Only the fingerprint handlers above make it visible.
        dataBinding.tvAllPermission.setVisible(false)
        dataBinding.tvAllPermission.setOnClick {
            setControlsEnabled(false)
            routeViewModel.count.value = 5
            setControlsEnabled(true)
        }
        // Whatever the admin screen returns, the real admin state is queried again. A declined
        // request therefore unchecks the switch that was checked optimistically before launch.
        val deviceAdmin = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            queryDeviceAdminActive { isGranted ->
                if (isGranted) {
                    dataBinding.switchPreventUninstall.isChecked = true
                    AppLockPrefs.putBooleanPref(requireContext(), "KEY_PREVENT_UNINSTALL", true)
                } else {
                    dataBinding.switchPreventUninstall.isChecked = false
                    AppLockPrefs.putBooleanPref(requireContext(), "KEY_PREVENT_UNINSTALL", false)
                }
            }
        }
        dataBinding.switchPreventUninstall.isChecked = AppLockPrefs.getBooleanPref(requireContext(), "KEY_PREVENT_UNINSTALL", false)
        // The frame, not the switch, handles the tap. The off path removes the admin directly and
        // does not write KEY_PREVENT_UNINSTALL. The next onResume query rewrites that pref.
        dataBinding.flSwitchPreventUninstall.setOnClick {
            if (!dataBinding.switchPreventUninstall.isChecked) {
                dataBinding.switchPreventUninstall.isChecked = true
                val deviceAdminIntent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                deviceAdminIntent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, R.string.des_dive_admin)
                deviceAdminIntent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName(requireContext(), AppDeviceAdmin::class.java))
                deviceAdmin.launch(deviceAdminIntent)
            } else {
                dataBinding.switchPreventUninstall.isChecked = false
                (requireContext().getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager).removeActiveAdmin(ComponentName(requireContext(), AppDeviceAdmin::class.java))
            }
        }
        // The finger row gets the normal background when the new-app-lock row below it is visible,
        // and the bottom background when it is the last row. This uses the same condition as the
        // visibility set below.
        if (AppLockStore.isNewAppLockOnOff(requireContext()) && AppUtils.canUseUsageStatsAndOverlay(requireContext())) {
            dataBinding.llFingerPin.setBackgroundRes(R.drawable.bg_button_ripple_normal)
        } else dataBinding.llFingerPin.setBackgroundRes(R.drawable.bg_button_ripple_bottom)
        val onOffNewAppLock = AppLockStore.isNewAppLockOnOff(requireContext())
        dataBinding.clLockNewApp.setVisible(onOffNewAppLock && AppUtils.canUseUsageStatsAndOverlay(requireContext()))
        dataBinding.llBottomLockNewApp.setVisible(onOffNewAppLock && AppUtils.canUseUsageStatsAndOverlay(requireContext()))
        // Initial value from AppLockStore. onResume later overwrites it from the KEY_LOCK_NEW_APP
        // pref.
        val isNewAppLocked = AppLockStore.isNewAppLocked(requireContext())
        dataBinding.switchLockNewApp.isChecked = isNewAppLocked
        dataBinding.switchLockNewApp.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                dataBinding.switchLockNewApp.isChecked = true
                AppLockPrefs.putBooleanPref(requireContext(), "KEY_LOCK_NEW_APP", true)
            } else {
                dataBinding.switchLockNewApp.isChecked = false
                AppLockPrefs.putBooleanPref(requireContext(), "KEY_LOCK_NEW_APP", false)
            }
        }
        // Remove-ads shows only when ads were not already removed, the remove-ads option is
        // switched on, and canUseUsageStatsAndOverlay returns true.
        val removeAds =
            !AppLockPrefs.getBooleanPref(requireActivity(), "KEY_REMOVE_ADS", false) && AppLockPrefs.getBooleanPref(requireContext(), "KEY_ON_OFF_REMOVE_ADS", false) && AppUtils.canUseUsageStatsAndOverlay(requireContext())
        if (removeAds) {
            dataBinding.tvRemoveAds.setVisible(true)
            dataBinding.tvRemoveAds.setOnClick {
                setControlsEnabled(false)
                (activity as MainActivity).purchaseRemoveAds()
                setControlsEnabled(true)
            }
        } else dataBinding.tvRemoveAds.setVisibleOrGone(false)
        val isHidePatternLine = AppLockPrefs.getBooleanPref(requireContext(), "KEY_HIDDEN_PATTERN_LINE", false)
        dataBinding.switchHidePatternLine.isChecked = isHidePatternLine
        // Each change is persisted at once, so no save step is needed when leaving the screen.
        dataBinding.switchHidePatternLine.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppLockPrefs.putBooleanPref(requireContext(), "KEY_HIDDEN_PATTERN_LINE", true)
            } else {
                AppLockPrefs.putBooleanPref(requireContext(), "KEY_HIDDEN_PATTERN_LINE", false)
            }
        }
        dataBinding.flSwitchllHidePatternLine.setOnClick {
            // Flipping isChecked fires the listener above, which stores the new value.
            dataBinding.switchHidePatternLine.isChecked = !dataBinding.switchHidePatternLine.isChecked
        }
    }

    /**
     * Logic
     */

    private val lockVM: AppLockTypeViewModel by viewModels()
    val viewModel get() = lockVM
    private val items: ArrayList<AppData> = arrayListOf()

    /**
     * Enables or disables the eight navigation buttons together, so a click cannot start a second
     * route while one is dispatching.
     */
    private fun setControlsEnabled(enable: Boolean) {
        val views = listOf(
            dataBinding.tvFaq,
            dataBinding.tvChangeLock,
            dataBinding.tvChangePassword,
            dataBinding.tvKeyboardRandom,
            dataBinding.tvIconDecoder,
            dataBinding.tvAutoTakePhoto,
            dataBinding.tvAllPermission,
            dataBinding.tvRemoveAds
        )
        views.forEach {
            it.isEnabled = enable
        }
    }

    /**
     * Resets the rows to the full layout. Prevent-uninstall gets the bottom background unless
     * hide-pattern-line is visible below it. Example: with lock type 1 the pattern row is hidden,
     * so prevent-uninstall becomes the last row.
     */
    private fun showLockOptions() {
        dataBinding.llBottomIconDecoder.setVisible(true)
        dataBinding.llBottomKeyboardRandom.setVisible(true)
        dataBinding.tvKeyboardRandom.setVisible(true)
        dataBinding.llPreventUninstall.setVisible(true)
        dataBinding.tvIconDecoder.setBackgroundRes(R.drawable.bg_button_ripple_normal)
        dataBinding.tvKeyboardRandom.setBackgroundRes(R.drawable.bg_button_ripple_normal)
        dataBinding.llPreventUninstall.setBackgroundRes(
            if (dataBinding.llHidePatternLine.visibility == View.VISIBLE) R.drawable.bg_button_ripple_normal else R.drawable.bg_button_ripple_bottom
        )
        dataBinding.llHidePatternLine.setBackgroundRes(R.drawable.bg_button_ripple_bottom)
    }

    /**
     * Alerts of the fingerprint switch and the permission tip
     */

    var statePhotoVideoAlertOnOff = false

    /**
     * The receiver is ignored. The result is true when the stored lock type is not 0.
     */
    private fun ItemViewModel.isMainPass() = AppLockPrefs.getIntPref(requireContext(), "KEY_LOCKED_TYPE") != 0

    private fun navigateToSecuritySettings() = Intent(Settings.ACTION_SECURITY_SETTINGS)

    /**
     * One button whose action does nothing, so the button only closes the alert. No Cancel button
     * is shown.
     */
    private fun fingerprintNoHardwareAlert(): DialogFragment? =
        SettingsAlert(getString(R.string.can_not_use_finger_print), getString(R.string.str_got_it), { _, _ -> })

    /**
     * The button opens the system security settings screen, and Cancel just closes the alert.
     */
    private fun fingerprintEnrolledAlert(intent: Intent): DialogFragment? =
        SettingsAlert(getString(R.string.fingerprint_not_enrolled), getString(R.string.label_open_settings), { _, _ -> startActivity(intent) }, { _, _ -> })

    private fun fingerprintAlert(onOk: (DialogInterface, Int) -> Unit, onCancel: (DialogInterface, Int) -> Unit) =
        SettingsAlert(getString(R.string.fingerprint_turn_on), getString(R.string.label_ok), onOk, onCancel)

    /**
     * A single-button alert whose button runs onButton, with no Cancel.
     */
    private fun bannerTutorialDialog(message: String, button: String, onButton: () -> Unit) =
        SettingsAlert(message, button, { _, _ -> onButton() })

    private val AbstractSettingsBinding.llBottomPreventInstall get() = llBottomPreventUninstall
    private val AbstractSettingsBinding.flSwitchllHidePatternLine get() = flSwitchHidePatternLine
    private val AppLockTypeViewModel.uiTypeLiveData get() = typeUILiveData

    /**
     * Empties callbackCache. onDestroyView calls it after the view is destroyed.
     */
    override fun clearCache() {
        callbackCache.clear()
    }

    private val callbackCache: MutableMap<Any, Any> = mutableMapOf()

    companion object {
        const val zero = 0
    }

}

/**
 * The `as` cast throws ClassCastException at call time unless DataBindingStateAction is a
 * one-argument function.
 */
private fun FingerprintStateCallback(fragment: SettingsFragment) = DataBindingStateAction(fragment) as (Int) -> Unit

/**
 * A message with a button, and Cancel when onCancel is given. However it closes, the fingerprint
 * switch of the Settings screen under it then shows the fingerprint state and LOCK_FINGER again.
 */
class SettingsAlert(
    private val message: String = "",
    private val button: String = "",
    private val onButton: (DialogInterface, Int) -> Unit = { _, _ -> },
    private val onCancel: ((DialogInterface, Int) -> Unit)? = null
) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An alert restored with its re-created host has lost its text and its buttons' actions, so
        // it closes; a fingerprint alert is opened again by the host's restored switch.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(button, onButton)
        // The positive button is always present, and Cancel appears only when onCancel is not
        // null. AlertDialog closes itself after either button's action runs.
        if (onCancel != null) builder.setNegativeButton(R.string.label_cancel, onCancel)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The alerts are shown through the host's childFragmentManager, so parentFragment is the
        // settings screen. The recheck runs only while that screen is resumed, so dismissing
        // during teardown does nothing.
        val settings = parentFragment as? SettingsFragment
        if (settings != null && settings.isResumed) settings.checkFingerprintState(FingerprintStateCallback(settings))
    }
}
