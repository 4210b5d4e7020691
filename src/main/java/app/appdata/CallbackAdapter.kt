/*
 * Routes callbacks from unrelated sources through one adapter whose owner is stored as Any and
 * cast in each method: a NewLockFragment for pattern entry, an AppListRepository for the app list,
 * a FirebaseAuthCredentialsProvider for a deferred auth provider, and a
 * SessionReportingCoordinator for a report task. The adapter holds no state of its own, and the
 * pattern flow keeps patternState and errorCount on the fragment. A method called with an owner of
 * another type throws ClassCastException.
 */
package app.appdata

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.core.content.ContextCompat
import applist.AppListRepository
import applock.fingerprintpassword.applockz.R
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.auth.internal.InternalAuthProvider
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import io.reactivex.SingleEmitter
import app.newlock.ui.NewLockFragment
import applock.prefs.AppLockStore
import utils.ViewUtils

class CallbackAdapter(val owner: Any) : PatternLockView.OnPatternListener,
    Continuation<Any, Any>,
    Deferred.DeferredHandler<Any> {
    /**
     * Runs a two-step set-and-confirm flow: the first valid drawing is stored in patternState, and
     * the second must equal it. Returns 1 when a drawing is stored or confirmed, and 2 on any
     * error after showing a message and vibrating. Once errorCount reaches 2 while confirming, the
     * stored pattern is cleared and entry starts over.
     */
    override fun onPatternComplete(pattern: PatternLockView.Pattern): Int {
        val fragment = owner as NewLockFragment
        // More than 3 cells means at least 4, so a 3-cell drawing takes the error branch further
        // down.
        if (pattern.cells.size > 3) {
            if (fragment.patternState == null) {
                fragment.patternState = pattern
                fragment.resetPatternViewDelayed()
                fragment.dataBinding.tvLockPatternValid.setText(fragment.getString(R.string.drawing_pattern_again))
                fragment.dataBinding.tvLockPatternValid.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.color22326B
                    )
                )
                ViewUtils.setVisible(fragment.dataBinding.tvLockPatternValid, true)
                return 1
            } else {
                // The comparison uses ==, so Pattern's equals decides whether the confirmation
                // matches.
                if (pattern == fragment.patternState) {
                    // The confirmed cells are shown on the view before checkEnteredLock runs.
                    fragment.dataBinding.patternLock.getBinding().patternView.setPattern(pattern.cells)
                    fragment.checkEnteredLock()
                    return 1
                } else {
                    // Trace: starting from 0, a first mismatch gives 1, which is under 2, so the
                    // retry prompt appears in colorFF4141 and patternState is kept. A second
                    // mismatch gives 2, which resets errorCount to 0 and patternState to null.
                    fragment.errorCount = fragment.errorCount + 1
                    if (fragment.errorCount < 2) {
                        fragment.dataBinding.tvLockPatternValid.setText(fragment.getString(R.string.drawing_pattern_again))
                        fragment.dataBinding.tvLockPatternValid.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireActivity(),
                                R.color.colorFF4141
                            )
                        )
                    } else {
                        fragment.errorCount = 0
                        fragment.patternState = null
                        fragment.resetPatternViewDelayed()

                        fragment.dataBinding.tvLockPatternValid.setText(fragment.getString(R.string.draw_pattern_invalid))
                        fragment.dataBinding.tvLockPatternValid.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireActivity(),
                                R.color.color22326B
                            )
                        )
                    }
                    ViewUtils.setVisible(fragment.dataBinding.tvLockPatternValid, true)
                    val context: Context = fragment.requireActivity()
                    try {
                        // Feedback is a 350 ms vibration, through VibrationEffect on API 26 and
                        // later and the long overload before that. Any exception, for example a
                        // SecurityException without vibrate permission, is printed and ignored, so
                        // 2 is still returned.
                        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            v?.vibrate(VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            v?.vibrate(350L)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return 2
                }
            }
        } else {
            // A too-short drawing counts as an error in either stage, and the prompt set here is
            // replaced by whichever branch below runs.
            fragment.errorCount = fragment.errorCount + 1
            fragment.dataBinding.tvLockPatternValid.setText(fragment.getString(R.string.drawing_pattern_again))
            ViewUtils.setVisible(fragment.dataBinding.tvLockPatternValid, true)

            if (fragment.patternState != null) {
                if (fragment.errorCount < 2) {
                    fragment.dataBinding.tvLockPatternValid.setText(fragment.getString(R.string.pattern_invalid))
                    fragment.dataBinding.tvLockPatternValid.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.colorFF4141
                        )
                    )
                } else {
                    fragment.errorCount = 0
                    fragment.patternState = null
                    fragment.resetPatternViewDelayed()

                    fragment.dataBinding.tvLockPatternValid.setText(fragment.getString(R.string.draw_pattern_invalid))
                    fragment.dataBinding.tvLockPatternValid.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireActivity(),
                            R.color.color22326B
                        )
                    )
                }
            } else {
                // With nothing stored yet, errorCount is incremented but is neither checked nor
                // reset here.
                fragment.dataBinding.tvLockPatternValid.setText(fragment.getString(R.string.pattern_invalid))
                fragment.resetPatternViewDelayed()
                fragment.dataBinding.tvLockPatternValid.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        R.color.colorFF4141
                    )
                )
            }
            val context: Context = fragment.requireActivity()
            try {
                val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    v?.vibrate(VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    v?.vibrate(350L)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 2
        }
    }

    /**
     * Builds the sectioned launcher-app list and delivers it through the emitter. There is one
     * AppData per launchable activity outside this app, with locked flags taken from AppLockStore.
     * The list has a suggested header followed by apps in host.packageNames order, then an other
     * header followed by the remaining apps in sorted order.
     */
    fun loadSuggestedApps(emitter: SingleEmitter<Any>) {
        val host = owner as AppListRepository
        val mainIntent = Intent(
            Intent.ACTION_MAIN, null
        )
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val context = host.context as Context
        val activities: List<ResolveInfo> = context.packageManager.queryIntentActivities(mainIntent, 0)
        val appList = ArrayList<AppData>()
        activities.forEach { resolveInfo ->
            if (resolveInfo.activityInfo.packageName != context.packageName) {

                // Each ResolveInfo encapsulates the relevant information.
                val appData = AppData()
                appData.appName =
                    resolveInfo.loadLabel(
                        context.packageManager,
                    ).toString()
                // Keeps the text after the last dot. For example, package com.example.app with
                // activity com.example.app.MainActivity yields the key
                // com.example.app/MainActivity.
                val className: String =
                    resolveInfo.activityInfo.name.substring(
                        resolveInfo.activityInfo.name.lastIndexOf(
                            ".",
                        ) + 1,
                    )

                appData.packageName =
                    (resolveInfo.activityInfo.packageName + "/" + className)
                appData.appIcon = (
                    resolveInfo.loadIcon(context.packageManager)
                )
                appList.add(appData)
            }
        }
        // An app is flagged locked when any stored entry equals either its full key or its
        // getPackageNameWithoutActivity value; unmatched apps keep their default.
        val lockAppList = AppLockStore.loadLockedApps(context)
        appList.forEach { appData ->
            val newItem =
                lockAppList.firstOrNull { f -> f == appData.packageName || f == appData.getPackageNameWithoutActivity() }
            if (newItem != null) {
                appData.locked = true
            }
        }
        val copyList = ArrayList<AppData>()
        copyList.addAll(appList)
        copyList.sortWith(AppDataComparator(0))

        // The map is keyed by the value without the activity. When one package has several
        // launcher activities, the last one in sorted order wins, so only that one can appear
        // under the suggested header.
        val appMap = HashMap<String, AppData>()
        copyList.forEach { appInfo ->
            appMap[appInfo.getPackageNameWithoutActivity()] = appInfo
        }
        val arr = ArrayList<AppData>()
        val appData = AppData()
        appData.header = true
        appData.headerTextResource = R.string.title_list_app_sugges
        arr.add(appData)
        // Suggested rows follow host.packageNames order, and names with no matching launcher entry
        // are skipped.
        for (item in host.packageNames as ArrayList<*>) {
            val appInfo: AppData? = appMap[item as String]
            if (appInfo != null) {
                arr.add(appInfo)
            }
        }
        val appData2 = AppData()
        appData2.header = true
        appData2.headerTextResource = R.string.title_list_app_other
        arr.add(appData2)

        // arr.contains uses AppData equality with a linear scan per item. Suggested apps are
        // therefore not repeated, and this pass is quadratic in the app count.
        copyList.forEach { appInfo ->
            if (!arr.contains(appInfo)) {
                arr.add(appInfo)
            }
        }
        // Deliver the list once, unless the subscriber has already disposed.
        emitter.onSuccess(arr)
    }

    override fun handle(result: Provider<Any>) {
        // Called when the deferred InternalAuthProvider becomes available. Holding the credentials
        // provider's monitor, it stores the resolved provider, calls onIdTokenChanged, then calls
        // c on it. Other code synchronized on the same object cannot interleave with these steps.
        val fragment = owner as FirebaseAuthCredentialsProvider
        synchronized(fragment) {
            fragment.internalAuthProvider = result.get() as InternalAuthProvider
            fragment.onIdTokenChanged()
            fragment.internalAuthProvider.c()
        }
    }


    /**
     * On success it logs the session id, deletes the report file and yields true. On failure it
     * logs the task's exception and yields false. A failed delete is only logged and still counts
     * as enqueued, and the Boolean is returned boxed as Any.
     */
    override fun then(task: Task<Any>): Any {
        owner as SessionReportingCoordinator
        val wasReportEnqueued: Boolean
        if (task.isSuccessful) {
            val reportToSend = task.result as CrashlyticsReportWithSessionId
            Logger.getLogger()
                .d("Crashlytics report successfully enqueued to DataTransport: " + reportToSend.sessionId)
            val crashReportFile = reportToSend.reportFile
            if (crashReportFile.delete()) {
                Logger.getLogger().d("Deleted report file: " + crashReportFile.path)
            } else {
                Logger.getLogger().w(
                    "Crashlytics could not delete report file: " + crashReportFile.path,
                    null
                )
            }
            wasReportEnqueued = true
        } else {
            Log.w(
                "FirebaseCrashlytics",
                "Crashlytics report could not be enqueued to DataTransport",
                task.exception
            )
            wasReportEnqueued = false
        }
        return wasReportEnqueued
    }

}
