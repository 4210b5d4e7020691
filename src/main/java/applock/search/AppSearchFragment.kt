/*
 * Shows a searchable list of apps whose lock state the user toggles, fed by the activity-scoped
 * ItemViewModel. The observer copies the shared items into allApps, and the text watcher rebuilds
 * visibleApps from it on each edit. A tap toggles and saves the lock when
 * canUseUsageStatsAndOverlay passes or the app is already locked. Otherwise a permission prompt
 * sends the user to usage access or overlay settings. Both permission paths write request flags to
 * AppLockPrefs and then call checkPermissions, which may open the overlay guide and starts a watch
 * timer on the host activity.
 */
package applock.search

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import applock.fingerprintpassword.applockz.MainActivity
import applock.fingerprintpassword.applockz.R
import applock.fingerprintpassword.applockz.ui.permission.Trans
import app.appdata.AppData
import app.binding.AppLockListBase
import biometric.canUseUsageStatsAndOverlay
import biometric.observe
import kotlin.jvm.internal.Ref
import device.DeviceChecks
import extensions.TextWatcherAdapter
import extensions.onClick
import extensions.setVisible
import app.lock.permission.AppDependencies
import permission.PermissionContract
import app.lock.permission.PermissionRequestFragment
import app.lock.permission.UsageAccessContract
import app.lock.permission.XiaomiPermissionDialog
import app.photos.ItemViewModel
import applock.prefs.AppLockPrefs
import applock.prefs.AppLockStore
import app.lock.prompt.BaseLockFragment
import support.createUsageAccessIntent
import textutils.normalizeForSearch
import ui.themelist.ThemeAdapter
import app.lock.ui.PermissionWatchTimer
import java.util.Locale
import java.util.regex.Pattern

class AppSearchFragment : BaseLockFragment() {

    private lateinit var dataBinding: AppLockListBase

    private val viewModel: SearchViewModel by viewModels()

    /**
     * Every non-header item from the shared view model, in arrival order; each search rebuild
     * reads from it and never changes it.
     */
    private val allApps = ArrayList<AppData>()
    /**
     * The adapter is built on this very list, so it is cleared and refilled in place, never
     * replaced; it holds either all of allApps or the current matches.
     */
    private val visibleApps = ArrayList<AppData>()
    /**
     * Created in initViews; the observer in setupListeners calls notifyDataSetChanged on it, so it
     * must be set before the first item list is delivered.
     */
    private lateinit var mAppLockAdapter: ThemeAdapter
    /**
     * Obtained from the activity's provider, so its items and selectedItem are shared with any
     * other fragment that asks the same activity for ItemViewModel.
     */
    private lateinit var appViewModel: ItemViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = AppLockListBase.inflate(inflater)
        // Using the view lifecycle stops bound observers when the view is destroyed, even if the
        // fragment itself lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)

        return dataBinding.root
    }

    override fun onDestroy() {
        // Relies on onCreateView having run, since dataBinding is lateinit.
        dataBinding.bannerAdaptiveView.clear()
        super.onDestroy()
    }


    override fun onResume() {
        showSystemBars()
        super.onResume()
    }

    override fun loadData() {
        // A null ads response or a missing banner leaves adsModel null; the ad id then falls back
        // to an empty string.
        var adsModel = AppLockStore.loadAdsModel(requireContext()).adsResponse?.getBannerAds()
        // A null config counts as not disabled, so the banner is set up unless a stored config
        // says disabled, and only when isPremiumUser() returns true.
        if (!(adsModel != null && adsModel.isDisabled()) && isPremiumUser()) {
            dataBinding.bannerAdaptiveView.setVisible(true)
            // The banner's current width goes through getContentPadding; before layout that width
            // is still 0.
            dataBinding.bannerAdaptiveView.configure(
                getContentPadding(dataBinding.bannerAdaptiveView.width),
                R.raw.loading_banner_adaptive_small,
                adsModel?.getIdAd() ?: ""
            )
            dataBinding.bannerAdaptiveView.loadAd()
        }
    }

    override fun setupListeners() {
        appViewModel = ViewModelProvider(requireActivity())[ItemViewModel::class.java]
        // Each new item list resets the search state: headers are dropped and visibleApps shows
        // every app again, so text already typed is not reapplied until the next edit.
        observe(appViewModel.items) { items ->
            allApps.clear()
            items.forEach { if (!it.isHeader) allApps.add(it) }
            visibleApps.clear()
            visibleApps.addAll(allApps)
            mAppLockAdapter.notifyDataSetChanged()
        }

    }

    override fun initViews() {
        logSoftKeyState()
        // The status bar spacer is hidden but is still given the status bar's layout params.
        dataBinding.llStatusBar.setVisible(false)
        dataBinding.llStatusBar.layoutParams = getStatusBarLayoutParams()
        dataBinding.ivBack.onClick {
            context?.let {
                // Hides the keyboard that initViews opened through the focus request before
                // navigating back.
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(dataBinding.edtSearch.windowToken, 0)
            }
            goBack()
        }

        dataBinding.ivCloseSearch.onClick {
            // Setting empty text fires the watcher below, which restores the full list and hides
            // this button.
            dataBinding.edtSearch.setText("")
        }
        // Runs on every edit. The clear button and its parent are shown only for a non-empty
        // query, then visibleApps is rebuilt from allApps.
        dataBinding.edtSearch.addTextChangedListener(TextWatcherAdapter { s ->
            dataBinding.ivCloseSearch.setVisible(s.isNotEmpty())
            (dataBinding.ivCloseSearch.parent as View).setVisible(s.isNotEmpty())
            visibleApps.clear()

            val filteredApps = ArrayList<AppData>()
            for (app in allApps) {
                // The query is taken as plain text, and find() is not anchored, so it
                // matches anywhere inside a word: "era" matches the word "camera".
                val pattern = Pattern.compile(normalizeForSearch(s.lowercase(Locale.ROOT)), Pattern.LITERAL)
                // The whole name is matched, so a query containing a space can match.
                val appNameWords = listOf(normalizeForSearch(app.appName.lowercase(Locale.ROOT)))
                var hasSearchingWord = false
                if (appNameWords.isNotEmpty()) {
                    for (appNameWord in appNameWords) {
                        val matcher = pattern.matcher(appNameWord)
                        if (matcher.find()) {
                            hasSearchingWord = true
                            break
                        }
                    }
                } else {
                    hasSearchingWord = app.appName.contains(s)
                }
                if (hasSearchingWord) {
                    filteredApps.add(app)
                }
            }
            // Apps matching by first letter come first, the other matches after them
            val filteredApp = ArrayList<AppData>()
            // Two passes over filteredApps split the matches by matchesFirstLetter(s), keeping
            // allApps' order inside each group.
            for (app in filteredApps) {
                if (app.matchesFirstLetter(s)) {
                    filteredApp.add(app)
                }
            }
            val otherApps = ArrayList<AppData>()
            for (app in filteredApps) {
                if (!app.matchesFirstLetter(s)) {
                    otherApps.add(app)
                }
            }

            // An empty literal pattern is found in every name, so filteredApps then holds every
            // app but the split could reorder them; this branch keeps allApps' order instead.
            if (s.isNotEmpty()) {
                visibleApps.addAll(filteredApp)
                visibleApps.addAll(otherApps)
            } else visibleApps.addAll(allApps)

            // A full redraw is needed because one edit can add, remove and reorder rows at once.
            mAppLockAdapter.notifyDataSetChanged()

        })

        val usageSetting = Settings.ACTION_USAGE_ACCESS_SETTINGS
        // All three launchers are registered while initViews runs, as registerForActivityResult
        // requires before the fragment starts; their result callbacks do nothing.
        val usagePermissionLauncher: ActivityResultLauncher<Int> = registerForActivityResult(
            UsageAccessContract(requireContext(), Intent(usageSetting))
        ) { }
        // Uses the package-specific intent from createUsageAccessIntent; the launcher above opens
        // the generic usage access settings and serves as the fallback in
        // requestUsageStatsPermission.
        val dialogPermissionLauncher: ActivityResultLauncher<Int> = registerForActivityResult(
            UsageAccessContract(requireContext(), createUsageAccessIntent(requireContext().packageName))
        ) { }

        val permissionOverlayLauncher: ActivityResultLauncher<Int> = registerForActivityResult(
            PermissionContract(requireContext())
        ) { }

        mAppLockAdapter = ThemeAdapter(
            requireContext(),
            visibleApps,
            true,
            object : ThemeAdapter.ThemeAdapterListener {
                override fun onItemClick(appData: AppData, position: Int) {
                    // The prompt shows only when the permission check fails and the app is still
                    // unlocked; unlocking a locked app skips the check.
                    if (!canUseUsageStatsAndOverlay(requireContext()) && !appData.isLocked) {
                        PermissionRequestFragment {
                            // The prompt's result is cast to Int, so a result of another type
                            // throws ClassCastException.
                            when (it as Int) {
                                1 -> {
                                    // The brand is upper-cased, trimmed and compared with two
                                    // upper-cased literal brand names. On those devices, with the
                                    // tip preference set, the brand dialog requests usage access
                                    // when it closes; otherwise the request runs at once.
                                    val brand = Build.BRAND.uppercase(Locale.ROOT).trim()
                                    val isXiaomiDevice = "redmi".uppercase(Locale.ROOT) == brand ||
                                            "xiaomi".uppercase(Locale.ROOT) == brand
                                    if (isXiaomiDevice && AppLockPrefs.getBooleanPref(requireContext(), "KEY_ON_OFF_POPUP_XIAOMI_TIP", false)) {
                                        XiaomiPermissionDialog(XiaomiPermissionCallback(this@AppSearchFragment, usagePermissionLauncher, dialogPermissionLauncher)).show(parentFragmentManager, "DialogRequestPermissionXiaomi")
                                    } else  {
                                        requestUsageStatsPermission(this@AppSearchFragment, usagePermissionLauncher, dialogPermissionLauncher)
                                    }
                                }
                                2 -> {
                                    // Does nothing if overlay is already granted. Otherwise it
                                    // sets the overlay flag, clears the access flag, launches, and
                                    // stores the value passed to launch as the current permission.
                                    if (!Settings.canDrawOverlays(requireContext())) {
                                        AppLockPrefs.putBooleanPref(requireContext(), "KEY_POPUP_PERMISSION_OVERLAY", true)
                                        AppLockPrefs.putBooleanPref(requireContext(), "KEY_POPUP_PERMISSION_ACCESS", false)
                                        permissionOverlayLauncher.launch(345)
                                        AppLockPrefs.putIntPref(requireContext(), "KEY_PERMISSION_CURRENT", 345)
                                        checkPermissions()
                                    }
                                }
                                // Result 101 sets KEY_LOCK_NEW_APP only if both permissions are
                                // now granted, then reruns onItemClick for the same item. If they
                                // are still missing, the prompt opens again.
                                101 -> {
                                    val context = requireContext()
                                    if (canUseUsageStatsAndOverlay(context)) AppLockPrefs.putBooleanPref(context, "KEY_LOCK_NEW_APP", true)
                                    onItemClick(appData, position)
                                }
                                else -> {
                                    // Any other result shows the AppDependencies screen, but only
                                    // when its isAvailable check passes.
                                    if (AppDependencies.getInstance().isAvailable(requireContext(), false)) AppDependencies.getInstance().show(requireContext())
                                }
                            }
                        }.show(parentFragmentManager, "permission")
                    } else {
                        // The flag flips first so that notifyItemChanged redraws the new state and
                        // updateLockedApp stores it.
                        appData.isLocked = !appData.isLocked
                        mAppLockAdapter.notifyItemChanged(position)
                        AppLockStore.updateLockedApp(requireContext(), appData)
                        if (appData.isLocked) {
                            // Only a newly locked app can trigger the host's ad and logLockEvents;
                            // unlocking does neither.
                            if ((activity as MainActivity).shouldShowRateDialog()) {
                                (activity as MainActivity).showAdThen { }
                            }
                            logLockEvents()
                        }

                        // Publishing the item on the shared view model lets other observers of
                        // selectedItem see the toggle.
                        appViewModel.selectedItem.value = appData
                        val isLocked = appData.isLocked
                        val text = appData.appName

                        dataBinding.tvShowLock.setVisible(true)
                        if (isLocked) {
                            dataBinding.tvShowLock.setText(getString(R.string.locked) + ": " + text)
                        } else {
                            dataBinding.tvShowLock.setText(getString(R.string.unlocked) + ": " + text)
                        }
                        // The notice is hidden 2000 ms after each tap by its own posted runnable.
                        dataBinding.tvShowLock.postDelayed({ dataBinding.tvShowLock.setVisible(false) }, 2000)
                    }
                }

                override fun onToggle(on: Boolean) {}
            })
        dataBinding.rvApps.adapter = mAppLockAdapter
        dataBinding.rvApps.layoutManager = LinearLayoutManager(requireContext())
        // The keyboard is requested only if the field actually took focus; SHOW_IMPLICIT marks the
        // request as not made explicitly by the user.
        if (dataBinding.edtSearch.requestFocus()) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(dataBinding.edtSearch, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // Saves the permission dialog flags, shows the overlay guide when needed and starts the permission watch timer.
    fun checkPermissions() {
        // Any exception inside is printed and swallowed, so a failure can leave the flags partly
        // written without crashing the tap handler.
        try {
            // Nothing runs when the fragment is detached and context is null.
            context?.let {
                AppLockPrefs.putBooleanPref(it, "KEY_SHOW_PERMISSION_DIALOG", true)
                AppLockPrefs.putBooleanPref(it, "KEY_SHOW_UNLOCK_SCREEN", false)
                // The guide is skipped on devices DeviceChecks excludes and on API 26. Otherwise
                // it opens if the overlay flag is set, or else if DeviceChecks reports the guide
                // supported and showable.
                if (!DeviceChecks.skipsOverlayGuide() && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                    if (AppLockPrefs.getBooleanPref(requireContext(), "KEY_POPUP_PERMISSION_OVERLAY", false)) {
                        launchOverlayPermission(it)
                    } else if (DeviceChecks.supportsOverlayGuide() && DeviceChecks.canShowOverlayGuide(requireActivity())) {
                        launchOverlayPermission(it)
                    }
                }
                val parentActivity = activity
                if (parentActivity is MainActivity) {
                    // Each call installs a new timer with a fresh BooleanRef as the activity's
                    // dialogHelper and starts it.
                    val watchTimer = PermissionWatchTimer(parentActivity, Ref.BooleanRef())
                    parentActivity.dialogHelper = watchTimer
                    watchTimer.start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun launchOverlayPermission(context: Context) {
        // Otherwise the same start is posted 1000 ms later on the main looper, after the launcher
        // call made just before checkPermissions; the posted lambda keeps the passed context.
        if (DeviceChecks.canLaunchGuideDirectly()) {
            context.startActivity(Trans.createIntent(context))
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ context.startActivity(Trans.createIntent(context)) }, 1000)
        }
    }

    companion object {
        // Requests usage access when it has not been granted yet.
        fun requestUsageStatsPermission(fragment: AppSearchFragment, usagePermissionLauncher: ActivityResultLauncher<Int>, dialogPermissionLauncher: ActivityResultLauncher<Int>) {
            val context = fragment.requireContext()
            // Access counts as granted only when the app op mode for this app's uid is
            // MODE_ALLOWED; any other mode, or a missing package, leads to a request.
            val hasUsageAccess = try {
                val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
                val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid,
                    applicationInfo.packageName
                ) == AppOpsManager.MODE_ALLOWED
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            // With access already granted the call does nothing, including the preference writes
            // and checkPermissions.
            if (!hasUsageAccess) {
                try {
                    // The package-specific intent is tried first; if no activity can handle it,
                    // the generic settings launcher is used.
                    dialogPermissionLauncher.launch(123)
                } catch (e: ActivityNotFoundException) {
                    usagePermissionLauncher.launch(123) // fallback
                }
                // Update preferences to reflect the new requirement
                AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_POPUP_PERMISSION_OVERLAY", false)
                AppLockPrefs.putBooleanPref(fragment.requireContext(), "KEY_POPUP_PERMISSION_ACCESS", true)
                // These writes mirror the overlay branch with the roles swapped: access flag on,
                // overlay flag off, current value 123. checkPermissions then opens the guide only
                // through its DeviceChecks path.
                AppLockPrefs.putIntPref(fragment.requireContext(), "KEY_PERMISSION_CURRENT", 123)
                fragment.checkPermissions()
            }
        }
    }
}

/** The Xiaomi tip's callback on the search screen: asks for usage access as the tip closes. */
@Suppress("FunctionName")
fun XiaomiPermissionCallback(fragment: AppSearchFragment, usagePermissionLauncher: ActivityResultLauncher<Int>, dialogPermissionLauncher: ActivityResultLauncher<Int>): () -> Unit =
    { AppSearchFragment.requestUsageStatsPermission(fragment, usagePermissionLauncher, dialogPermissionLauncher) }
