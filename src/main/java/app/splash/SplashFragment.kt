/*
 * Runs the splash screen: it stores in preferences which permission prompt should follow, starts
 * item loading through an activity-scoped ItemViewModel, and once loading reports true runs a
 * single countdown that fills a progress bar. Near the end of that countdown, with a network
 * connection, it calls onTimerFinished, which shows an open ad or goes straight to
 * SplashNavigationAction; otherwise onFinish hands over to the host activity's initVars.
 * isPermissionChecked keeps these two exits from both running. While resumed, a HomeKeyWatcher
 * writes unlock flags when the user leaves, and view teardown unregisters it and cancels the
 * timer.
 */
package app.splash

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentSplashBinding
import app.lock.biometric.AppUtils
import app.lock.biometric.HomeKeyWatcher
import app.lock.biometric.observe
import app.lock.permission.PermissionManager
import app.lock.prompt.BaseActivity
import app.lock.prompt.BaseLockFragment
import app.lock.prompt.BooleanCallbackAdapter
import applock.prefs.AppLockPrefs
import app.network.NetworkStateLiveData
import app.photos.CountViewModel
import app.photos.ItemViewModel
import applock.fingerprintpassword.applockz.AppLockerApplication
import applock.fingerprintpassword.applockz.BuildConfig
import applock.fingerprintpassword.applockz.R

class SplashFragment : BaseLockFragment() {
    companion object {
        const val ZERO = 0
    }

    private val viewModel: SplashViewModel by viewModels()

    private lateinit var dataBinding: FragmentSplashBinding

    /**
     * Both are assigned in setupListeners and read by SplashNavigationAction, so routing before
     * setupListeners has run throws UninitializedPropertyAccessException.
     */
    lateinit var routeViewModel: CountViewModel
    lateinit var appViewModel: ItemViewModel

    private var isPermissionChecked = false
    /**
     * Public so SplashNavigationAction can reset it after routing.
     */
    var isLaunching = false
    private var hasStartedCountdown = false
    private var countDownTimer: CountDownTimer? = null
    private var homeKeyWatcher: HomeKeyWatcher? = null
    /**
     * Starts true, so the countdown can route before the network observer has reported anything.
     */
    private var isNetworkConnected = true
    private var isActive = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentSplashBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel
        return dataBinding.root
    }

    override fun initViews() {
        val splashIcon: Int
        // API 28 and up uses bg_splash_new, below 26 uses bg_splash, and 26 to 27 use
        // bg_splash_new_2.
        if (Build.VERSION.SDK_INT >= 28) {
            splashIcon = R.drawable.bg_splash_new
        } else if (Build.VERSION.SDK_INT < 26) {
            splashIcon = R.drawable.bg_splash
        } else {
            splashIcon = R.drawable.bg_splash_new_2
        }
        dataBinding.appIcon.setImageResource(splashIcon)
        // Read only by the CASE 1 test below, where any value other than 0 or 1 means the
        // notification permission is not requested.
        val numStep: Int =
            AppLockPrefs.getIntPref(requireContext(), "KEY_NUMBER_DENIED_NOTIFICATION")

        // CASE 3: Usage stats + overlay missing ; notifications missing
        if (!AppUtils.canUseUsageStatsAndOverlay(requireContext()) &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !hasNotificationPermission()
        ) {
            /** NEED REQUEST NOTIFICATION PERMISSION AT Splash Screen **/
            AppLockPrefs.putBooleanPref(
                requireContext(),
                "KEY_IS_REQUEST_NOTIFICATION_PERMISSION",
                true
            )
        } // CASE 1: Usage stats + overlay granted ; notifications missing
        else if (AppUtils.canUseUsageStatsAndOverlay(requireContext()) &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !hasNotificationPermission() &&
            // prompt not seen yet, or seen once and the rationale should still be shown
            (numStep == 0 || numStep == 1 && shouldShowNotificationRationale())
        ) {
            // && binds tighter than ||, so the test reads numStep == 0 || (numStep == 1 &&
            // rationale); with numStep 2 the flow falls to the else branch and stores false.
            AppLockPrefs.putBooleanPref(
                requireContext(),
                "KEY_IS_REQUEST_NOTIFICATION_PERMISSION",
                true
            )
        } // CASE 2: no notification prompt ‚Üí battery check
        else {
            // Writing false here keeps a true value stored by an earlier launch from carrying
            // over.
            AppLockPrefs.putBooleanPref(
                requireContext(),
                "KEY_IS_REQUEST_NOTIFICATION_PERMISSION",
                false
            )

            // Usage stats + overlay granted
            if (AppUtils.canUseUsageStatsAndOverlay(requireContext()) &&
                !PermissionManager.get().isIgnoringBatteryOptimizations(requireContext())
            ) {
                // The battery request is flagged only when usage stats and overlay are granted and
                // battery optimisation is still active; in other cases this key is not written.
                AppLockPrefs.putBooleanPref(
                    requireContext(),
                    "KEY_IS_REQUEST_BATTERY_OPTIMIZATION_PERMISSION",
                    true
                )
            }
        }
        AppLockPrefs.putBooleanPref(requireContext(), "KEY_SHOW_OPEN_AD_REOPEN", false)
        setActivityTitle(R.color.transparent)
    }

    private val shortDelay = 3000L
    private val longDelay = 8000L
    private var countdownDuration = 15000L
    private var startTime = 0L
    override fun setupListeners() {
        // The cast throws ClassCastException if the host is not a BaseActivity.
        val baseActivity = activity as BaseActivity
        val cm = baseActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Keeps isNetworkConnected current; the timer reads it on every tick.
        observe(NetworkStateLiveData(cm)) { isNetId ->
            isNetworkConnected = isNetId
        }

        // Scoped to the activity, so the same instances are returned to any other caller that asks
        // the activity for them.
        appViewModel =
            ViewModelProvider(requireActivity())[ItemViewModel::class.java]
        appViewModel.loadItems()
        routeViewModel = ViewModelProvider(requireActivity())[CountViewModel::class.java]

        // Only a true loading state starts anything; false emissions are ignored.
        observe(appViewModel.loadingState) { isFetchData ->
            if (!isFetchData) {
                return@observe
            }

            if (!hasStartedCountdown) {
                // Never reset, even in onDestroyView, so later emissions or a recreated view in
                // the same fragment instance never start a second countdown.
                hasStartedCountdown = true
                // Mirrors the bar in right-to-left layouts so it runs in the reading direction.
                if(isRtlLayout()) dataBinding.progressBar.rotation = 180f else dataBinding.progressBar.rotation = 0f

                val isFirstTime = AppLockPrefs.getBooleanPref(requireContext(), "KEY_FIRST_OPEN_APP", true)
                if (isFirstTime) {
                    // The first launch counts 20 s and clears the pref, so every later launch
                    // counts 16 s.
                    countdownDuration = 20000L
                    AppLockPrefs.putBooleanPref(requireContext(), "KEY_FIRST_OPEN_APP", false)
                } else {
                    countdownDuration = 16000L
                }

                // Progress is counted in 100 ms steps: 16000 ms gives a max of 160, and each tick
                // sets progress to the remaining milliseconds divided by 100, so the bar falls
                // from about 160 toward 1.
                dataBinding.progressBar.max = (countdownDuration.toInt() / 100)
                if (countDownTimer != null) {
                    countDownTimer = null
                }
                countDownTimer = object : CountDownTimer(countdownDuration, 100) {
                    override fun onTick(millisUntilFinished: Long) {
                        val secondsRemaining = (millisUntilFinished / 100).toInt()
                        dataBinding.progressBar.progress = secondsRemaining

                        // With 16000 ms this compares against (16000 − 1000) / 100 = 150, about
                        // one second in, and sets both inter flags only if connected at that tick;
                        // a value of 1 means 100 to 199 ms remain.
                        if (secondsRemaining == (countdownDuration - 1000).toInt()/100 && isNetworkConnected) {
                            AppLockPrefs.putBooleanPref(requireContext(), AppLockPrefs.KEY_INTER_HIGH_OPEN, true)
                            AppLockPrefs.putBooleanPref(requireContext(), AppLockPrefs.KEY_INTER_MEDIUM_OPEN, true)
                        } else if (secondsRemaining == 1 && isNetworkConnected) {
                            // Routes before onFinish; without a connection this branch is skipped
                            // and onFinish takes over.
                            onTimerFinished()
                        }
                    }

                    override fun onFinish() {
                        // Throws if the host is not MainActivity, which SplashActivity aliases.
                        val splashActivity = activity as SplashActivity
                        // Skipped when onTimerFinished has already run, so routing happens once.
                        if (!isPermissionChecked) splashActivity.initVars()
                    }
                }.start()
            }
        }
    }

    private fun onTimerFinished() {
        // Routed here, so onFinish does not route a second time.
        isPermissionChecked = true
        val adsManager = AppLockerApplication.getInstance().getAdsManager()
        val isOpenAdShow = AppLockPrefs.getBooleanPref(requireContext(), AppLockPrefs.KEY_IS_SHOW_OPEN_ADS, true)
        // Both a loaded open ad and the flag stored after the remote config (default true) must
        // allow it; SplashNavigationAction runs when the ad closes, or at once without one.
        if (adsManager.isAdReady() && isOpenAdShow) {
            // SplashNavigationAction sets this back to false when it runs.
            AppLockPrefs.putBooleanPref(requireContext(), AppLockPrefs.KEY_SHOW_OPEN_ADS, true)
            adsManager.showOpenAd(activity as BaseActivity, BooleanCallbackAdapter(SplashNavigationAction(this)))
        } else {
            SplashNavigationAction(this).invoke(false)
        }
    }

    override fun loadData() {
        // no-op
    }

    override fun onResume() {
        super.onResume()
        refreshActivity()
        // Every resume resets these flags, marking entry from the splash with no open ad shown and
        // no unlock screen pending.
        AppLockPrefs.putBooleanPref(requireContext(), "KEY_FROM_SPLASH", true)
        AppLockPrefs.putBooleanPref(requireContext(), "KEY_SHOW_OPEN_ADS", false)
        AppLockPrefs.putIntPref(requireContext(), "KEY_NUMBER_RE_OPEN", 0)
        AppLockPrefs.putBooleanPref(requireContext(), "KEY_SHOW_UNLOCK_VIEW_SCREEN", false)
        AppLockPrefs.putBooleanPref(requireActivity(), "KEY_SHOW_UNLOCK_SCREEN", false)

        // The previous watcher is unregistered before a new one replaces it, so repeated resumes
        // leave only one registered.
        homeKeyWatcher?.unregister()
        homeKeyWatcher = HomeKeyWatcher(requireContext())
        homeKeyWatcher?.setListener(object : HomeKeyWatcher.OnHomePressedListener {
            override fun onHomePressed() {
                // Home button pressed
                try {
                    // requireActivity and requireContext throw once the fragment is detached; the
                    // isAdded check and the catch keep a late callback from crashing.
                    if (isAdded && requireActivity() != null && !requireActivity().isFinishing) {
                        // show overlay
                        AppLockPrefs.putBooleanPref(requireContext(), AppLockPrefs.KEY_SHOW_UNLOCK_VIEW_SCREEN, true)
                        // Leaving through Home also clears the unlock-screen flag, which
                        // onOtherAppResume leaves as it is.
                        AppLockPrefs.putBooleanPref(requireContext(), AppLockPrefs.KEY_SHOW_UNLOCK_SCREEN, false)
                        AppLockPrefs.putBooleanPref(requireContext(), AppLockPrefs.KEY_HOME_WATCHER, true)
                    }
                } catch (e: Exception) {
                    if (BuildConfig.DEBUG) Log.e("TAG", "onHomePressed error: $e")
                }
            }
            override fun onOtherAppResume() {
                try {
                    if (isAdded && requireActivity() != null && !requireActivity().isFinishing) {
                        AppLockPrefs.putBooleanPref(requireContext(), AppLockPrefs.KEY_SHOW_UNLOCK_VIEW_SCREEN, true)
                        AppLockPrefs.putBooleanPref(requireContext(), AppLockPrefs.KEY_HOME_WATCHER, true)
                    }
                } catch (e: Exception) {
                    if (BuildConfig.DEBUG) Log.e("TAG", "onOtherAppResume error: $e")
                }
            }
        })
        homeKeyWatcher?.register()


    }

    override fun onDestroyView() {
        // Unregistering before super stops callbacks that would write prefs for a view that is
        // gone.
        homeKeyWatcher?.unregister()
        homeKeyWatcher = null

        try{
            // Cancelling stops onTick from touching dataBinding and requireContext after the view
            // is destroyed.
            if(countDownTimer != null) countDownTimer!!.cancel()
            countDownTimer = null
        }catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroyView()
    }

    /**
     * True only when the user has denied the permission before and the system still allows an
     * explanation, which lets CASE 1 ask again while numStep is 1.
     */
    private fun shouldShowNotificationRationale() = shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
}

/** The activity that hosts the splash screen. */
typealias SplashActivity = applock.fingerprintpassword.applockz.MainActivity

