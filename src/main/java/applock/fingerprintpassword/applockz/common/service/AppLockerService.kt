/*
 * Watches which app is in the foreground and covers locked apps with a full-screen overlay window
 * until the user verifies. onCreate starts a foreground notification, registers a screen-state
 * receiver and a home-key watcher, and starts a 300 ms poll whose distinct results reach
 * onAppForeground on the main thread. onAppForeground checks the new package against the stored
 * locked set and the shared fields overlayShown, justUnlocked, lockedApp, lastUnlockTime and
 * currentApp. It then builds the overlay through showLockScreen and adds it with the layout params
 * prepared in onCreate. Overlay callbacks reset or set those fields and remove the view, and the
 * service asks a receiver to restart it from onDestroy, onTaskRemoved and, on most brands,
 * onStartCommand.
 */
package applock.fingerprintpassword.applockz.common.service

import android.Manifest
import android.app.ActivityManager
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.emoji2.text.m_2
import applock.fingerprintpassword.applockz.common.service.receiver.RestartServiceReceiver
import app.lock.biometric.HomeKeyWatcher
import display.DisplayUtils
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.lock.LockOverlayView
import app.notification.NotificationFactory
import applock.prefs.AppLockPrefs
import applock.prefs.AppLockStore
import meltano.ErrorConsumer
import app.lock.usage.ForegroundAppConsumer
import app.lock.usage.ForegroundAppQuery
import app.lock.usage.HomeWatcherCallback
import app.lock.usage.UsageStatsHelper

class AppLockerService : Service() {

    /**
     * True from just before the overlay is added until its cancel callback runs; while set,
     * onAppForeground and checkCurrentApp return at once and screen-off skips its reset.
     */
    @JvmField var overlayShown = false
    /**
     * Set when an overlay is shown and again when the done callback fires; together with lockedApp
     * and the 1200 ms window it lets that one app return to the front without a second overlay.
     */
    @JvmField var justUnlocked = false
    /**
     * Reference time for the 1200 ms window in onAppForeground; it is restamped on each new
     * foreground package, on screen off and in both overlay callbacks.
     */
    @JvmField var lastUnlockTime: Long = 0
    /** The app whose overlay was shown last: a pending justUnlocked spares only this app. */
    private var lockedApp: String? = null

    /**
     * Launchers, package installers and the permission controller; getForegroundPackage maps them
     * to an empty string, and the same set is handed to UsageStatsHelper for the poll.
     */
    private val exemptPackages: MutableSet<String> = HashSet()
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    private var homeWatcher: HomeKeyWatcher? = null
    /**
     * Kept so onCreate does not start a second poll while one is live; it is also held in
     * disposables, which onDestroy disposes.
     */
    private var appSubscription: io.reactivex.rxjava3.internal.observers.LambdaObserver<*>? = null
    private var usageStatsManager: UsageStatsManager? = null
    private var windowManager: WindowManager? = null
    private var notificationHelper: NotificationFactory? = null
    /**
     * Built once in onCreate and reused for every addView of a new overlay.
     */
    private var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Last foreground package handled; an empty string means none, and a result equal to it is not
     * handled again.
     */
    @JvmField var currentApp: String? = null
    private var lockView: LockOverlayView? = null

    /**
     * Filled at construction, so the set is complete before onCreate passes it to
     * UsageStatsHelper.
     */
    init {
        exemptPackages.add("com.miui.home")
        exemptPackages.add("com.android.packageinstaller")
        exemptPackages.add("com.google.android.packageinstaller")
        exemptPackages.add("com.sec.android.app.launcher")
        exemptPackages.add("com.oppo.launcher")
        exemptPackages.add("com.android.launcher")
        exemptPackages.add("com.android.launcher3")
        exemptPackages.add("com.bbk.launcher2")
        exemptPackages.add("com.google.android.permissioncontroller")
    }

    private val screenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            when (intent?.action) {
                // The poll only emits when the package changes, so after the screen comes back the
                // same app would not be rechecked; this reads the usage events directly instead.
                Intent.ACTION_USER_PRESENT, Intent.ACTION_SCREEN_ON -> {
                    checkCurrentApp()
                }

                Intent.ACTION_SCREEN_OFF -> {
                    // Only reset while no overlay is on-screen.
                    if (!overlayShown) {
                        overlayShown = false
                        currentApp = ""
                        justUnlocked = false
                        // Stamping now keeps released false for the next 1200 ms.
                        lastUnlockTime = System.currentTimeMillis()
                        AppLockPrefs.putBooleanPref(applicationContext, "KEY_SHOW_UNLOCK_SCREEN", false)
                        try {
                            if (lockView != null && windowManager != null) {
                                // Throws when the view is not attached to the window; the
                                // exception is caught and only printed.
                                windowManager!!.removeViewImmediate(lockView)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        running = true
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        usageStatsManager = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager

        notificationHelper = NotificationFactory(applicationContext)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        try {
            val notification = notificationHelper?.buildNotification()
            if (notification != null) {
                // Notification id 1 is used for both startForeground and notify; notify is skipped
                // on API 33+ unless POST_NOTIFICATIONS is granted.
                startForeground(1, notification)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || androidx.core.content.ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    androidx.core.app.NotificationManagerCompat.from(applicationContext).notify(1, notification)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val filter = IntentFilter().also {
            it.addAction(Intent.ACTION_USER_PRESENT)
            it.addAction(Intent.ACTION_SCREEN_ON)
            it.addAction(Intent.ACTION_SCREEN_OFF)
        }
        registerReceiver(screenReceiver, filter)
        val d = applicationContext
        // TYPE_APPLICATION_OVERLAY from API 26; older releases use TYPE_SYSTEM_ERROR.
        val i = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
        val wm = d.getSystemService("window") as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        // With a navigation bar, the height is the display height plus the bar, e.g. 2200 + 132 =
        // 2332 px so the overlay also covers the bar; without one it becomes -1, which is
        // MATCH_PARENT.
        var screenContentHeight = displayMetrics.heightPixels
        if (DisplayUtils.getNavigationBarSize(d).y > 0) {
            screenContentHeight += DisplayUtils.getNavigationBarSize(d).y
        } else {
            screenContentHeight = -1
        }
        // Width -1 is MATCH_PARENT; the overlay is translucent and pinned to the top.
        val b = WindowManager.LayoutParams(-1, screenContentHeight, i, 0x00040220 or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT)
        b.gravity = Gravity.TOP
        b.alpha = 1.0f
        b.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        layoutParams = b
        // Poll the foreground app every 300 ms
        if (appSubscription == null || appSubscription!!.isDisposed()) {
            try {
                val helper = UsageStatsHelper(applicationContext, usageStatsManager, exemptPackages)
                // Each 300 ms tick is mapped by ForegroundAppQuery to a package string;
                // distinctUntilChanged then drops repeats, so an app held in front is reported
                // once.
                val mapped = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(io.reactivex.rxjava3.core.Observable.interval(300L, TimeUnit.MILLISECONDS), ForegroundAppQuery(helper))
                val subscribed = mapped.distinctUntilChanged().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                // Fails with an exception, caught below, if no main-thread scheduler is available.
                val mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread() ?: throw NullPointerException("scheduler == null")
                val observed = subscribed.observeOn(mainScheduler)
                // ForegroundAppConsumer receives each package and ErrorConsumer any error;
                // completion and subscription hooks do nothing.
                val s = io.reactivex.rxjava3.internal.observers.LambdaObserver(ForegroundAppConsumer(this), ErrorConsumer(), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer())
                // Queries run on io threads while results are handled on the main thread, the same
                // thread the screen receiver uses, so the shared fields are touched from one
                // thread.
                observed.subscribe(s)
                appSubscription = s
                disposables.add(s)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Home key listener
        try {
            homeWatcher = HomeKeyWatcher(applicationContext).also {
                // The watcher reports through HomeWatcherCallback, which is given this service.
                it.setListener(HomeWatcherCallback(this))
                it.register()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        running = false
        // Stops the poll first so no result reaches onAppForeground during teardown.
        disposables.dispose()
        try {
            homeWatcher?.unregister()
            unregisterReceiver(screenReceiver)
            // Sits after the unregister calls in the same try, so the restart broadcast is sent
            // only if both succeed.
            restartService()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // On every brand but "oppo" (compared lowercase), each start command also sends the
        // restart broadcast through onTaskRemoved; START_STICKY asks the system to recreate the
        // service after it is killed.
        if (Build.BRAND.lowercase(Locale.ROOT) != "oppo") {
            onTaskRemoved(intent)
        }
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        restartService()
        super.onTaskRemoved(rootIntent)
    }


    /**
     * Scans the last hour of usage events and keeps the package of the last ACTIVITY_RESUMED
     * event, e.g. A resumed then B resumed gives B; empty, exempt or failed queries all give an
     * empty string.
     */
    private fun getForegroundPackage(): String {
        try {
            val t = System.currentTimeMillis()
            val e = UsageEvents.Event()
            var result = ""
            val events = usageStatsManager?.queryEvents(t - 1000L * 60 * 60, t)
            while (events?.hasNextEvent() == true) {
                events.getNextEvent(e)
                if (e.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                    result = e.packageName
                }
            }
            return if (result.isNullOrEmpty() || exemptPackages.contains(result)) "" else result
        } catch (ignored: Exception) {
        }
        return ""
    }

    /**
     * Clears currentApp and justUnlocked first, so the app already in front counts as new and is
     * checked against the locked list again.
     */
    private fun checkCurrentApp() {
        try {
            if (overlayShown) return
            overlayShown = false
            justUnlocked = false
            currentApp = ""
            onAppForeground(getForegroundPackage())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from the poll consumer and from checkCurrentApp with a package name or an empty
     * string.
     */
    fun onAppForeground(appId: String) {
        // Ignore changes while the lock overlay is shown
        if (overlayShown) return

        // With lastUnlockTime 10000, now 11000 gives 9800 > 10000, false; now 11300 gives 10100 >
        // 10000, true.
        val released = System.currentTimeMillis() - 1200 > lastUnlockTime
        // An empty result is stored as currentApp, so the next locked app always differs and is
        // checked.
        if (appId.isEmpty()) {
            if (released || justUnlocked) {
                currentApp = ""
                justUnlocked = false
            }
            currentApp = appId
        } else if (appId != currentApp) {
            // Restamped on every change, so released also measures time since the last app switch.
            lastUnlockTime = System.currentTimeMillis()

            // Locked packages from storage
            val locks: MutableSet<String> = HashSet()
            try {
                // Reread on every change; if loading fails the set stays empty and no app gets the
                // overlay.
                for (p in AppLockStore.loadLockedApps(applicationContext)) {
                    if (!locks.contains(p)) locks.add(p)}
                } catch (e: Exception) { e.printStackTrace() }
            val unlockedThisSession = !currentApp.isNullOrEmpty() && currentApp == appId

            if (locks.contains(appId) && !unlockedThisSession) {
                // A justUnlocked older than the 1200 ms window is dropped: the unlocked app comes
                // back sooner (as its verification screen closes), and a locked app opened later
                // is covered.
                if (released) justUnlocked = false
                // A pending justUnlocked spares only the app just unlocked, as it comes back to the
                // front; any other locked app gets the overlay.
                if (!justUnlocked || appId != lockedApp) {
                    currentApp = appId
                    lockedApp = appId
                    justUnlocked = true
                    try {
                        // When KEY_SHOW_UNLOCK_VIEW_SCREEN is true no overlay is added, yet
                        // currentApp, lockedApp and justUnlocked are still updated above.
                        if (!overlayShown && !AppLockPrefs.getBooleanPref(applicationContext, "KEY_SHOW_UNLOCK_VIEW_SCREEN", false)) {
                            // Set before the view is added so further poll results are ignored
                            // until a callback, or a failed add, clears it.
                            overlayShown = true
                            showLockScreen()
                            // Each new overlay starts with KEY_CANCEL_FINGERPRINT cleared.
                            AppLockPrefs.putBooleanPref(applicationContext, "KEY_CANCEL_FINGERPRINT", false)
                            if (lockView != null) lockView!!.setPackageName(appId)
                            windowManager?.addView(lockView, layoutParams)

                        }
                    } catch (ex: Exception) {
                        // Lets later poll results be handled again; currentApp still records this
                        // app, so it is rechecked only after the foreground package changes.
                        overlayShown = false
                        ex.printStackTrace()
                    }
                } else {
                    // The pending unlock is consumed: with lockedApp A, justUnlocked true and
                    // under 1200 ms passed, A returning shows nothing, and A's next return after a
                    // switch gets the overlay.
                    justUnlocked = false
                }
            } else if (exemptPackages.contains(appId)) {
                // Exempt packages leave the state unchanged
            }

            currentApp = appId  // always track the app we just saw
        }
    }

    private fun restartService() {
        // Ask the receiver to restart the service
        try {
            val broadcastIntent = Intent(applicationContext, RestartServiceReceiver::class.java)
            // Restricts delivery to this app's own receiver.
            broadcastIntent.setPackage(packageName)
            sendBroadcast(broadcastIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the failed-attempt count to 0 and builds a fresh view with its callbacks; it does not
     * attach the view, which onAppForeground does right after.
     */
    private fun showLockScreen() {
        val ctx = applicationContext
        AppLockPrefs.putIntPref(ctx, "KEY_NUM_OF_PWD_FAILED", 0)
        AppLockPrefs.putBooleanPref(ctx, "KEY_SHOW_DELETE_BUTTON", true)
        try {
            lockView = LockOverlayView(ctx).also {
                // Cancel path: clears every flag and stamps the time, so the next poll result is
                // handled from scratch.
                it.setCallBack {
                    AppLockPrefs.putBooleanPref(ctx, "KEY_HOME_WATCHER", false)
                    overlayShown = false
                    justUnlocked = false
                    currentApp = ""
                    lastUnlockTime = System.currentTimeMillis()
                    removeLockView()
                    lockView = null
                }
                // Done path: a fresh justUnlocked and timestamp let the unlocked app come back
                // within 1200 ms without a new overlay; with home true, the home screen is started
                // as a new task after 100 ms.
                it.setCallBackDone { home ->
                    removeLockView()
                    justUnlocked = true
                    lastUnlockTime = System.currentTimeMillis()
                    lockView = null
                    if (home) {
                        Handler().postDelayed({
                            val intent = Intent(Intent.ACTION_MAIN).apply {
                                addCategory(Intent.CATEGORY_HOME)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            startActivity(intent)
                        }, 100)
                    } else {
                        Handler().postDelayed({}, 300)
                    }
                }
                it.setCallBackAds { _ -> Handler().postDelayed(m_2(2, this@AppLockerService), 1000) }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no view exists; window errors are caught so callers still go on to drop
     * their reference.
     */
    private fun removeLockView() {
        val ctx = lockView
        if (ctx != null) {
            val context = applicationContext
            AppLockPrefs.putBooleanPref(context, "KEY_SHOW_UNLOCK_SCREEN", false)
            try {
                windowManager?.removeViewImmediate(ctx)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binding is not supported; clients can only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        const val NONE = 0

        /** True from onCreate to onDestroy: RestartServiceReceiver leaves a running service be. */
        @JvmField
        var running = false

        /**
         * Lets code holding a service instance remove the overlay from outside the class.
         */
        @JvmStatic
        fun removeLockView(service: AppLockerService) = service.removeLockView()
    }
}
