/*
 * Runs the app lock home screen: a list of app entries the user locks or unlocks, plus the entry
 * points to settings, themes and the locked-app list, which are opened by writing route codes to
 * an activity-shared CountViewModel. Entries come from AppViewModel.items into appLockList, which
 * is handed to ThemeAdapter; taps come back through OnAppLockListener, which toggles, saves
 * through AppLockPrefs and PrefUtils, and starts the locker service. When the usage/overlay check
 * fails, a PermissionDialog sends the user to system settings through three launchers registered
 * in initViews. Many steps talk through preference flags such as KEY_POPUP_PERMISSION_OVERLAY,
 * KEY_PERMISSION_CURRENT and KEY_SHOW_PERMISSION_DIALOG, which later steps and onResume read.
 * setupListeners must run before loadData and the observers, and initViews must run before the
 * first list emission.
 */
package home

import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import applock.fingerprintpassword.applockz.MainActivity
import applock.fingerprintpassword.applockz.R
import applock.fingerprintpassword.applockz.ui.permission.Trans
import applock.fingerprintpassword.applockz.ui.setting.theme.ThemeActivity
import b0.PlatformChecks
import app.lock.biometric.PermissionUtils
import app.lock.biometric.observe
import app.lock.permission.AutoStartContract
import app.lock.permission.AutoStartHelper
import app.lock.permission.BatteryOptimizationHelper
import app.lock.permission.PermissionDialog
import app.lock.permission.UsageAccessContract
import app.lock.permission.XiaomiPermissionDialog
import app.appdata.AppData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import app.binding.FragmentHomeBinding
import app.photos.AppViewModel
import app.photos.CountViewModel
import app.photos.PhotoSortComparatorThree
import app.photos.ThemeListFailureListener
import app.photos.ThemeListSuccessListener
import app.photos.ThemeThumbnailViewModel
import app.photos.ThumbnailListFailureListener
import app.photos.ThumbnailListSuccessListener
import ui.themelist.ThemeAdapter
import kotlin.jvm.internal.Ref
import app.lock.ui.PermissionCheckTimer
import app.lock.prompt.BaseLockFragment
import o2.setOnClick
import o2.setVisible
import o3.LoadingAdsDialog
import app.lock.support.AppUtils
import app.callbacks.LockedPackageListener
import app.permission.PermissionRequester
import applock.prefs.AppLockPrefs
import applock.prefs.PrefUtils
import app.notification.NotificationFactory
import java.util.Locale

class HomeFragment : BaseLockFragment() {

    /**
     * Fragment-scoped view model, handed to the layout binding in onCreateView.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Activity-scoped, so other screens of MainActivity share it. It is assigned in
     * setupListeners, and every observer and onResume's loadItems call depend on that having run.
     */
    lateinit var appViewModel: AppViewModel
    lateinit var dataBinding: FragmentHomeBinding
    /**
     * Built in initViews around appLockList. The items observer and onResume call it, so initViews
     * must run before either can fire.
     */
    lateinit var mAppLockAdapter: ThemeAdapter
    @JvmField
    val appLockList = ArrayList<AppData>()
    lateinit var routeViewModel: CountViewModel
    lateinit var themeStoreViewModel: ThemeThumbnailViewModel
    @JvmField
    var appOpsHelper: NotificationFactory? = null
    /**
     * Created with the fragment itself. The notification dialog in onResume sets its callback.
     */
    val notificationHelper = PermissionRequester(this@HomeFragment)
    /**
     * Set to true whenever a PermissionDialog is shown, and reset only at the end of a successful
     * toggle in onItemClick. While it is true, interstitials after locking are skipped.
     */
    var isShowingPermissionDialog = false

    /**
     * Binding to viewLifecycleOwner lets LiveData in the layout stop updating when the view is
     * torn down, rather than when the fragment is.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentHomeBinding.inflate(inflater).also {
        dataBinding = it
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel
    }.root

    override fun onDestroy() {
        // Releases the banner view before the base class finishes destroying the fragment.
        dataBinding.bannerAdaptiveView.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // If any of these steps throws, onResume returns early and skips the list refresh and
        // every prompt below. Casting to MainActivity is one such step.
        try {
            (activity as MainActivity).setAppBarFitsSystemWindows(true)
            showSystemBars()
            updatePhotoIcon()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            if (appLockList.isNotEmpty()) {
                // When the usage/overlay check no longer passes, entries are shown as unlocked in
                // memory only. Nothing is saved, so the stored locked list stays as it was.
                if (!hasOverlayPermission()) appLockList.forEach { it.isLocked = false }
                mAppLockAdapter.notifyDataSetChanged()
            } else {
                // An empty list means nothing has loaded yet. loadItems later feeds the items
                // observer.
                appViewModel.loadItems()
            }
            appOpsHelper = NotificationFactory(requireContext())
            // The notification dialog appears only when all five conditions hold: the request flag
            // and the feature flag are true, the permission check passes, the device runs API 33
            // or later, and notification permission is missing.
            if (PrefUtils.getBoolean(requireContext(), "KEY_IS_REQUEST_NOTIFICATION_PERMISSION", false) &&
                PrefUtils.getBoolean(requireContext(), "KEY_ON_OFF_NOTIFCATION_ANDROID_13", false) &&
                hasOverlayPermission() &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU &&
                hasNotificationPermission().not()
            ) {
                // Clearing the request flag before showing the dialog means later resumes do not
                // show it again unless something sets the flag back to true.
                PrefUtils.putBoolean(requireContext(), "KEY_IS_REQUEST_NOTIFICATION_PERMISSION", false)
                val dialog = RequestPostNotificationDialog {
                    if (Build.BRAND.lowercase() == "samsung") dataBinding.frameLayout.visibility = View.VISIBLE
                    PrefUtils.putBoolean(requireContext(), "KEY_IS_SHOW_REQUEST_NOTIFICATION_PERMISSION", true)
                    // PhotoTaskListener is an alias for PermissionResultHandler, so the
                    // requester's result goes to that handler with this fragment.
                    notificationHelper.callback = PhotoTaskListener(this)
                }
                dialog.show(childFragmentManager, null)
            }
            // requestBatteryOptimizationIfNeeded clears this flag only on the listed brands and
            // only when it actually requests. On other devices the flag stays true and this branch
            // runs on every resume.
            if (PrefUtils.getBoolean(requireContext(), "KEY_IS_REQUEST_BATTERY_OPTIMIZATION_PERMISSION", false)) {
                requestBatteryOptimizationIfNeeded()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadData() {
        // Reads the stored ads model each time. A missing bannerAdsModel leaves
        // bannerAdsHomeBottom null.
        val listBanner = AppLockPrefs.loadAdsModel(requireContext()).bannerAdsModel
        val bannerAdsHomeBottom = listBanner?.bannerAdsHomeBottom
        // The banner is set up only when all three checks pass. A null bannerAdsHomeBottom still
        // passes the middle check, because null != true.
        if (isPremiumUser() && bannerAdsHomeBottom?.isDisabled() != true && hasFingerprintHardware()) {
            dataBinding.bannerAdaptiveView.setVisible(true)
            val adUnitId = bannerAdsHomeBottom?.adUnitId.orEmpty()
            // The banner width is derived from the view's current width at the moment loadData
            // runs.
            val adWidthDp = getContentPadding(dataBinding.bannerAdaptiveView.width)
            dataBinding.bannerAdaptiveView.configure(adWidthDp, R.raw.loading_banner_adaptive_small_2, adUnitId)
            dataBinding.bannerAdaptiveView.loadAd()
        }
        if (canLoadThemes()) {
            // The flag lives on the activity-scoped view model. It is cleared before the
            // asynchronous listings start, so the theme listing runs once for the view model's
            // lifetime, however often loadData runs.
            if (themeStoreViewModel.isFirstLoad) {
                themeStoreViewModel.isFirstLoad = false
                val themes = ArrayList<String>()
                // Both listeners of each task get the same list instance to fill and report
                // through themeStoreViewModel.
                val themesTask = themeStoreViewModel.storageRef.child("themes/").listAll()
                themesTask.addOnSuccessListener(ThemeListSuccessListener(themeStoreViewModel, themes))
                themesTask.addOnFailureListener(ThemeListFailureListener(themeStoreViewModel, themes))

                val thumbnails = ArrayList<String>()
                val app = themeStoreViewModel.app
                // The thumbnail folder is listed only with a network connection. Otherwise the
                // empty list is saved at once, so readers of KEY_THEME_THUMBNAIL_APP are not left
                // waiting.
                if (PermissionUtils.isNetworkAvailable(app)) {
                    val thumbnailsTask = themeStoreViewModel.storageRef.child("thumbnail/").listAll()
                    thumbnailsTask.addOnSuccessListener(ThumbnailListSuccessListener(thumbnails, 0, themeStoreViewModel))
                    thumbnailsTask.addOnFailureListener(ThumbnailListFailureListener(themeStoreViewModel, thumbnails))
                } else {
                    // Offline: store the (empty) sorted thumbnail list and mark loading as done
                    thumbnails.sortWith(PhotoSortComparatorThree<String>() as Comparator<String>)
                    PrefUtils.putString(app, "KEY_THEME_THUMBNAIL_APP", PrefUtils.gson.toJson(thumbnails))
                    themeStoreViewModel.isThumbnailLoaded = true
                    themeStoreViewModel.notifyThemesLoaded()
                }
            }
        }
    }

    override fun setupListeners() {
        // The three view models come from the activity, so route codes and loaded data are shared
        // with the other fragments of MainActivity.
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        routeViewModel = ViewModelProvider(requireActivity()).get(CountViewModel::class.java)
        themeStoreViewModel = ViewModelProvider(requireActivity()).get(ThemeThumbnailViewModel::class.java)

        // Shows the same icon rule as updatePhotoIcon, but uses the emitted value in place of the
        // stored KEY_CHECK_PHOTO flag.
        observe(this, appViewModel.errorState) { isTakePhoto ->
            dataBinding.ivNotifyPhoto.setVisible(isTakePhoto || shouldShowSettingsBanner())
        }
        // The lambda parameter shadows the field, so this.appLockList is the adapter's list and
        // appLockList is the new data.
        observe(this, appViewModel.items) { appLockList ->
            this.appLockList.clear()
            // Entry 0 gets the selected flag only when every app of the loaded list is locked.
            // An empty or null result leaves every entry unselected.
            if (!appLockList.isNullOrEmpty()
                && appLockList.all { it.isHeader || it.isLocked }
            ) {
                // Example: [header, A locked, B locked] sets entry 0 selected, while [header, A
                // locked, B unlocked] does not.
                appLockList[0].isSelected = true
            }
            this.appLockList.addAll(appLockList)
            mAppLockAdapter.notifyDataSetChanged()
        }

        observe(this, appViewModel.selectedItem) { instagramItem ->
            val selectedApp = appLockList.find { it.packageName == instagramItem.packageName }
            selectedApp?.let {
                val index = appLockList.indexOf(it)
                appLockList[index].isLocked = instagramItem.isLocked
                mAppLockAdapter.notifyItemChanged(index)
            }

            if (!instagramItem.isLocked) {
                // Unlocking any single app clears the selected flag on every entry. Only row 0 is
                // redrawn, since that is the row whose display depends on it.
                appLockList.forEach { it.isSelected = false }
                mAppLockAdapter.notifyItemChanged(0)
            }
            // Saves the lock state whether or not the item was found in the current list.
            AppLockPrefs.updateLockedApp(requireContext(), instagramItem)
        }
    }

    override fun initViews() {
        setActivityTitle(R.color.color00A3FF)
        logSoftKeyState()
        dataBinding.llStatusBar.setVisible(false)
        dataBinding.llStatusBar.layoutParams = getStatusBarLayoutParams()
        dataBinding.ivMenuLeft.setOnClick {
            (activity as MainActivity).apply {
                // Sets MainActivity's flag before opening the drawer, so the activity can tell
                // this open came from the menu button.
                drawerCloseRequested = true
                findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(Gravity.START)
            }
        }
        dataBinding.ivSearch.setOnClick {
            // Navigation works by writing a route code that the activity-scoped CountViewModel's
            // observers act on.
            routeViewModel.route.value = 31
        }
        dataBinding.rlSetting.setOnClick {
            // The settings click is remembered only once the usage/overlay check passes. This
            // makes shouldShowSettingsBanner false, and updatePhotoIcon right after hides the icon
            // at once.
            if (PermissionUtils.canUseUsageStatsAndOverlay(requireContext())) {
                PrefUtils.putBoolean(requireContext(), "KEY_SETTING_HOME_CLICK", true)
            }
            updatePhotoIcon()
            // The three entry points are disabled while the route is written and re-enabled in the
            // same call, which blocks a second tap arriving during the dispatch.
            setButtonsEnabled(false)
            routeViewModel.route.value = 4
            setButtonsEnabled(true)
        }

        dataBinding.llTheme.setOnClick {
            setButtonsEnabled(false)
            // The flag and the activity's isStartingThemeScreen are set before the launch. If
            // starting the activity throws, the buttons are still re-enabled.
            PrefUtils.putBoolean(requireContext(), "KEY_SHOW_PERMISSION_DIALOG", true)
            (activity as MainActivity).isStartingThemeScreen = true

            try {
                startActivity(Intent(activity, ThemeActivity::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            setButtonsEnabled(true)
        }

        dataBinding.llAppLocked.setOnClick {
            setButtonsEnabled(false)
            routeViewModel.route.value = 7
            setButtonsEnabled(true)
        }

        // All three launchers take an Int request code and ignore the result. Outcomes are picked
        // up later through preference flags and onResume.
        val usageAccessLauncher = registerForActivityResult(UsageAccessContract(requireContext(), Intent("android.settings.USAGE_ACCESS_SETTINGS"))) { }
        val packageUsageAccessLauncher = registerForActivityResult(UsageAccessContract(requireContext(), AppUtils.createOverlayPermissionIntent(requireContext().packageName))) { }
        val overlayLauncher = registerForActivityResult(AutoStartContract(requireContext())) { }

        mAppLockAdapter = ThemeAdapter(requireContext(), appLockList, false, object : ThemeAdapter.OnAppLockListener {
            // Fires when the "lock all" control changes. Lock state is written only when the
            // permission check passes; otherwise a PermissionDialog opens and no entry changes.
            override fun onLockAllChanged(isLockAll: Boolean) {
                if (hasOverlayPermission()) {
                    if (isLockAll) {
                        // The first_lock_all event is logged once per install: the flag is set
                        // before logging, so a failed log is not retried.
                        if (!PrefUtils.getBoolean(requireContext(), "KEY_EVENT_FIR_LOCKED_ALL", false)) {
                            PrefUtils.putBoolean(requireContext(), "KEY_EVENT_FIR_LOCKED_ALL", true)
                            val context = requireContext()
                            try {
                                FirebaseAnalytics.getInstance(context)
                                    .logEvent("first_lock_all", Bundle().apply { putBoolean("first_lock_all", true) })
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        appLockList.forEach { it.isSelected = true }
                        appLockList.forEach { it.isLocked = true }
                        // Every entry's packageKey, headers included, is saved as a JSON array.
                        // Two entries give a two-item array and a sync flag of true; an empty list
                        // gives [] and false.
                        val lockedApps = appLockList.map { it.packageKey() }.toMutableList()
                        val context = requireContext()
                        PrefUtils.putString(context, "KEY_ALL_APP_LOCKED", PrefUtils.gson.toJson(lockedApps))
                        PrefUtils.putBoolean(context, "KEY_LOCKED_APP_SYNC", lockedApps.isNotEmpty())
                        val analyticsContext = requireContext()
                        try {
                            FirebaseAnalytics.getInstance(analyticsContext)
                                .logEvent("locked_all_app", Bundle().apply { putBoolean("locked_all_app", true) })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Locking all goes through showAdsAfterLock, which may show the
                        // loading-ads dialog rather than an interstitial.
                        showAdsAfterLock()
                    } else {
                        appLockList.forEach { it.isSelected = false }
                        appLockList.forEach { it.isLocked = false }
                        val context = requireContext()
                        val lockedApps = ArrayList<String>()
                        // Unlocking all saves an empty JSON array, which sets the sync flag to
                        // false.
                        PrefUtils.putString(context, "KEY_ALL_APP_LOCKED", PrefUtils.gson.toJson(lockedApps))
                        PrefUtils.putBoolean(context, "KEY_LOCKED_APP_SYNC", lockedApps.isNotEmpty())
                    }
                } else {
                    isShowingPermissionDialog = true
                    PermissionDialog(LockAllPermissionCallback(this@HomeFragment, usageAccessLauncher, packageUsageAccessLauncher, overlayLauncher))
                        .show(childFragmentManager, "permission")
                }
                // Runs on every path, including when only the permission dialog was shown, so the
                // list redraws and the service check happens either way.
                mAppLockAdapter.notifyDataSetChanged()
                (activity as MainActivity).startLockerServiceIfNeeded()
            }

            override fun onItemClick(model: AppData, position: Int) {
                // With the permission check passing, a tap flips the entry, saves it, and starts
                // the locker service before any ads or logging.
                if (hasOverlayPermission()) {
                    model.isLocked = !model.isLocked
                    mAppLockAdapter.notifyItemChanged(position)
                    AppLockPrefs.updateLockedApp(requireContext(), model)
                    (activity as MainActivity).startLockerServiceIfNeeded()
                    // A completed toggle clears the flag that other steps set just before sending
                    // the user to another screen.
                    PrefUtils.putBoolean(requireContext(), "KEY_SHOW_PERMISSION_DIALOG", false)
                    if (model.isLocked) {
                        // The flag is read before it is reset below. When this call comes from the
                        // dialog's 101 path, it is still true, so no interstitial follows that
                        // toggle.
                        if ((activity as MainActivity).canShowInterstitial() && !isShowingPermissionDialog) {
                            (activity as MainActivity).showInterstitial { }
                        }
                        logTag()
                        val packageName = model.packageKey()
                        try {
                            val collection = if ("prod".lowercase(Locale.ROOT) == "dev") "Testing_PackageNameLocked" else "PackageNameLocked"
                            // Each locked package gets a Firestore document named by its
                            // packageKey. The success listener receives that document reference;
                            // exceptions thrown while building or starting the request are caught
                            // here.
                            val document = FirebaseFirestore.getInstance().collection(collection).document(packageName)
                            document.get().addOnSuccessListener(LockedPackageListener(0, document))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Saving this app may complete the set. When every app of the list is
                        // locked, row 0 is marked selected.
                        if (appLockList.all { it.isHeader || it.isLocked }) {
                            appLockList[0].isSelected = true
                            mAppLockAdapter.notifyItemChanged(0)
                        }
                    } else {
                        appLockList.forEach { it.isSelected = false }
                        mAppLockAdapter.notifyDataSetChanged()
                    }
                    // A toggle that gets this far ends the permission-dialog state, so later locks
                    // may show interstitials again.
                    isShowingPermissionDialog = false
                    val isLocked = model.isLocked
                    val appName = model.appName
                    dataBinding.tvShowLock.setVisible(true)
                    if (isLocked) {
                        dataBinding.tvShowLock.text = "${getString(R.string.locked)}: $appName"
                    } else {
                        dataBinding.tvShowLock.text = "${getString(R.string.unlocked)}: $appName"
                    }
                    // The locked or unlocked message is visible for 2000 ms, then hidden by a
                    // posted callback.
                    dataBinding.tvShowLock.postDelayed({ dataBinding.tvShowLock.setVisible(false) }, 2000L)
                } else {
                    // Without the permission check passing, the tap changes nothing yet. The
                    // dialog's choice codes below decide which settings screen to open.
                    isShowingPermissionDialog = true
                    PermissionDialog { type: Int ->
                        when (type) {
                            1 -> {
                                // Both sides are uppercased and the brand is trimmed, so "Redmi "
                                // and "xiaomi" both match.
                                val redmi = "redmi".uppercase()
                                val xiaomi = "xiaomi".uppercase()
                                val brand = Build.BRAND.uppercase().trim()
                                val isXiaomiDevice = redmi == brand || xiaomi == brand
                                // The Xiaomi tip is shown only when its feature flag is on.
                                // Otherwise usage access is requested straight away.
                                if (isXiaomiDevice && PrefUtils.getBoolean(requireContext(), "KEY_ON_OFF_POPUP_XIAOMI_TIP", false)) {
                                    XiaomiPermissionDialog(XiaomiTipCallback(this@HomeFragment, usageAccessLauncher, packageUsageAccessLauncher))
                                        .show(childFragmentManager, "DialogRequestPermissionXiaomi")
                                } else {
                                    requestUsageAccessPermission(usageAccessLauncher, packageUsageAccessLauncher)
                                }
                            }
                            2 -> {
                                if (!Settings.canDrawOverlays(requireContext())) {
                                    // Overlay flow: the launcher and KEY_PERMISSION_CURRENT get
                                    // the same code. KEY_POPUP_PERMISSION_OVERLAY is set to true,
                                    // which makes showOverlayPermissionPrompt take its redirect
                                    // branch.
                                    prepareForPermissionRequest()
                                    overlayLauncher.launch(345)
                                    PrefUtils.putBoolean(requireContext(), "KEY_POPUP_PERMISSION_OVERLAY", true)
                                    PrefUtils.putBoolean(requireContext(), "KEY_POPUP_PERMISSION_ACCESS", false)
                                    PrefUtils.putInt(requireContext(), "KEY_PERMISSION_CURRENT", 345)
                                    showOverlayPermissionPrompt()
                                }
                            }
                            3 -> {
                                if (AutoStartHelper.get().isAutoStartAvailable(requireContext(), false)) {
                                    // Unlike the default branch, this one sets
                                    // KEY_SHOW_PERMISSION_DIALOG before opening the auto-start
                                    // settings.
                                    PrefUtils.putBoolean(requireContext(), "KEY_SHOW_PERMISSION_DIALOG", true)
                                    AutoStartHelper.get().openAutoStartSettings(requireContext())
                                }
                            }
                            101 -> {
                                val context = requireContext()
                                // KEY_LOCK_NEW_APP is set only if the permission check now passes.
                                if (PermissionUtils.canUseUsageStatsAndOverlay(context)) {
                                    PrefUtils.putBoolean(context, "KEY_LOCK_NEW_APP", true)
                                }
                                // Re-enters onItemClick with the same entry. If the check passes,
                                // the tap is finally applied; if not, another PermissionDialog
                                // opens.
                                onItemClick(model, position)
                                // On API 33 and later, the battery request waits until
                                // notification permission is granted. Earlier versions go straight
                                // to it.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    if (hasNotificationPermission()) {
                                        requestBatteryOptimizationIfNeeded()
                                    }
                                } else {
                                    requestBatteryOptimizationIfNeeded()
                                }
                            }
                            else -> {
                                // Any other code opens the auto-start settings without setting
                                // KEY_SHOW_PERMISSION_DIALOG.
                                if (AutoStartHelper.get().isAutoStartAvailable(requireContext(), false)) {
                                    AutoStartHelper.get().openAutoStartSettings(requireContext())
                                }
                            }
                        }
                    }.show(childFragmentManager, "permission")
                }
            }
        })

        // Attaches the adapter after the listener is built, so taps on rows reach the callbacks
        // above.
        dataBinding.recyclerList.apply {
            adapter = mAppLockAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * True while the usage/overlay check passes and the settings entry has not yet been clicked.
     */
    fun shouldShowSettingsBanner(): Boolean = PermissionUtils.canUseUsageStatsAndOverlay(requireContext()) &&
        !PrefUtils.getBoolean(requireContext(), "KEY_SETTING_HOME_CLICK", false)

    fun requestBatteryOptimizationIfNeeded() {
        // Only the five listed brands, compared in lowercase, can reach the request. Every other
        // brand returns without touching any flag.
        when (Build.BRAND.lowercase()) {
            "realme", "oppo", "vivo", "tecno", "samsung" -> {
                if (PrefUtils.getBoolean(requireContext(), "REQUEST_BATTERY_OPTIMIZATION_WHEN_ALL_PERMISSIONS_GRANTED", false)) {
                    val helper = BatteryOptimizationHelper.get()
                    // When optimization is already being ignored, nothing is requested and the
                    // request flag stays as it was.
                    if (!helper.isIgnoring(requireContext())) {
                        // The request flag is cleared and the shown flag set before the system
                        // request starts, so onResume does not ask a second time.
                        PrefUtils.putBoolean(requireContext(), "KEY_IS_REQUEST_BATTERY_OPTIMIZATION_PERMISSION", false)
                        PrefUtils.putBoolean(requireContext(), "KEY_IS_SHOW_BATTERY_OPTIMIZATION_PERMISSION", true)

                        BatteryOptimizationHelper.get()
                            .requestIgnore(requireContext())
                    }
                }
            }
        }
    }

    /** PermissionFlowAction's name for the overlay prompt below. */
    fun onOverlayPermissionRequested() = showOverlayPermissionPrompt()

    /**
     * Does nothing when the fragment has no context. Both flags are written before the device
     * checks, so they are set even when the function returns early.
     */
    fun showOverlayPermissionPrompt() {
        try {
            context?.let { context ->
                PrefUtils.putBoolean(context, "KEY_SHOW_PERMISSION_DIALOG", true)
                PrefUtils.putBoolean(context, "KEY_SHOW_UNLOCK_SCREEN", false)
                // This return leaves the whole function, not just the let block, so special
                // devices and API 26 never start the PermissionCheckTimer.
                if (PlatformChecks.isSpecialDevice() || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) return
                // The overlay flow sets KEY_POPUP_PERMISSION_OVERLAY to true and always redirects.
                // The usage-access flow sets it to false, so it redirects only on legacy devices
                // that already have usage access.
                if (PrefUtils.getBoolean(requireContext(), "KEY_POPUP_PERMISSION_OVERLAY", false)) openUsageOrOverlaySettings(context)
                else if (PlatformChecks.isLegacyDevice() && PlatformChecks.hasUsageAccess(requireActivity())) openUsageOrOverlaySettings(context)

                (activity as? MainActivity)?.run {
                    // Each call replaces the activity's dialogHelper with a new timer holding a
                    // fresh BooleanRef, then starts it.
                    dialogHelper = PermissionCheckTimer(this, Ref.BooleanRef())
                    dialogHelper.start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openUsageOrOverlaySettings(context: Context) {
        // The Trans screen opens at once when needsOverlayRedirect is true. Otherwise it opens
        // after a 1000 ms delay posted on the main looper.
        if (PlatformChecks.needsOverlayRedirect()) context.startActivity(Trans.createIntent(context))
        else Handler(Looper.getMainLooper()).postDelayed({
            context.startActivity(Trans.createIntent(context))
        }, 1000L)
    }

    /**
     * The icon shows when either the stored photo flag or the settings-banner rule is true.
     */
    fun updatePhotoIcon() = dataBinding.ivNotifyPhoto.setVisible(
        PrefUtils.getBoolean(requireContext(), "KEY_CHECK_PHOTO", false) || shouldShowSettingsBanner()
    )

    /**
     * Covers only the settings, theme and locked-list entry points, not the menu or search
     * buttons.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        dataBinding.rlSetting.isEnabled = enabled
        dataBinding.llTheme.isEnabled = enabled
        dataBinding.llAppLocked.isEnabled = enabled
    }

    private fun showAdsAfterLock() {
        // Marks that a first lock has happened; calls after the first leave it unchanged.
        if (!PrefUtils.getBoolean(requireContext(), "KEY_LOCKED_FIRST_TIME", false)) {
            PrefUtils.putBoolean(requireContext(), "KEY_LOCKED_FIRST_TIME", true)
        }
        // When ads are not removed and the lock-app interstitial config is not disabled, the
        // loading-ads dialog takes over and the open-count path below is skipped. A null config
        // counts as enabled.
        if (!PrefUtils.getBoolean(requireActivity(), "KEY_REMOVE_ADS", false)) {
            val interAdsLockApp = AppLockPrefs.loadAdsModel(requireContext()).interAdsLockApp()
            if (interAdsLockApp?.isDisabled() != true) {
                LoadingAdsDialog(LoadingAdsCallback(this), true).show(childFragmentManager, null)
                return
            }
        }
        // The interstitial is considered only after more than one app open, and only when
        // MainActivity allows it and no permission dialog is active.
        if (AppLockPrefs.getOpenAppCount(requireContext()) > 1) {
            if ((activity as MainActivity).canShowInterstitial() && !isShowingPermissionDialog) {
                (activity as MainActivity).showInterstitial { }
            }
        }
    }

    /**
     * Every permission gate in this fragment goes through this one check.
     */
    fun hasOverlayPermission(): Boolean = PermissionUtils.canUseUsageStatsAndOverlay(requireContext())

    private fun requestUsageAccessPermission(usageAccessLauncher: ActivityResultLauncher<Int>, packageUsageAccessLauncher: ActivityResultLauncher<Int>) {
        val context = requireContext()
        // Reads the usage-stats app op for this package's uid. Only a result of 0,
        // AppOpsManager.MODE_ALLOWED, counts as granted. A missing package reads as not granted.
        val hasUsagePermission = try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            val appOps = context.getSystemService("appops") as AppOpsManager
            appOps.checkOpNoThrow("android:get_usage_stats", applicationInfo.uid, applicationInfo.packageName) == 0
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        // When usage access is already granted, nothing is launched and no flags change.
        if (!hasUsagePermission) {
            prepareForPermissionRequest()
            // Fall back to the generic usage access screen when the package-specific one is missing
            try {
                packageUsageAccessLauncher.launch(123)
            } catch (e: ActivityNotFoundException) {
                usageAccessLauncher.launch(123)
            }

            // Marks the usage-access flow and stores the same code as the launch. With the overlay
            // flag now false, the prompt below redirects only on legacy devices.
            PrefUtils.putBoolean(requireContext(), "KEY_POPUP_PERMISSION_OVERLAY", false)
            PrefUtils.putBoolean(requireContext(), "KEY_POPUP_PERMISSION_ACCESS", true)

            PrefUtils.putInt(requireContext(), "KEY_PERMISSION_CURRENT", 123)
            showOverlayPermissionPrompt()
        }
    }

    companion object {
        /** Read, and not otherwise used, by the permission result handlers. */
        const val NO_REQUEST = 0

        // The Java callbacks reach the private steps below through these.

        @JvmStatic
        fun requestUsageAccessPermission(fragment: HomeFragment, usageAccessLauncher: ActivityResultLauncher<Int>, packageUsageAccessLauncher: ActivityResultLauncher<Int>) =
            fragment.requestUsageAccessPermission(usageAccessLauncher, packageUsageAccessLauncher)

        /**
         * Java callbacks reach the private showAdsAfterLock through this.
         */
        @JvmStatic
        fun checkFirstLockAndAds(fragment: HomeFragment) = fragment.showAdsAfterLock()
    }
}

/** The notification permission request's outcome, under the name Home gives it. */
typealias PhotoTaskListener = PermissionResultHandler

/** The permission dialog's callback when locking every app: PermissionFlowAction under Home's name. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun LockAllPermissionCallback(fragment: HomeFragment, usageAccessLauncher: ActivityResultLauncher<Int>, packageUsageAccessLauncher: ActivityResultLauncher<Int>, overlayLauncher: ActivityResultLauncher<Int>) =
    PermissionFlowAction(fragment, usageAccessLauncher, packageUsageAccessLauncher, overlayLauncher) as (Int) -> Unit

/** The Xiaomi tip's callback: FallbackLauncherAction under Home's name. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun XiaomiTipCallback(fragment: HomeFragment, usageAccessLauncher: ActivityResultLauncher<Int>, packageUsageAccessLauncher: ActivityResultLauncher<Int>) =
    FallbackLauncherAction(fragment, usageAccessLauncher, packageUsageAccessLauncher) as () -> Unit
