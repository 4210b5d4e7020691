/*
 * Polls every 100 ms for up to an hour whether a permission has been granted. A stored preference
 * chooses between usage access and drawing over other apps. The caller shares a `Ref.BooleanRef`
 * with the timer. The first tick that sees the grant sets it, cancels the timer and calls
 * `onFinish` directly. `onFinish` relaunches the app's launch activity only when that flag is set,
 * and always cancels the activity's dialog. When the hour runs out without a grant, the flag is
 * still false, so only the dialog is cancelled.
 */
package app.lock.ui

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.provider.Settings
import applock.fingerprintpassword.applockz.MainActivity
import applock.prefs.AppLockPrefs
import kotlin.jvm.internal.Ref

class PermissionWatchTimer(
    private val activity: MainActivity,
    private val finishedFlag: Ref.BooleanRef
) : CountDownTimer(60 * 60 * 1000L, 100L) {

    override fun onFinish() {
        if (finishedFlag.element) {
            val intent = activity.packageManager
                .getLaunchIntentForPackage(activity.packageName)
            intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            activity.startActivity(intent)
        }
        // The dialog is cancelled on both the granted path and the timeout path.
        activity.dialogHelper?.cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        val granted = when {
            // A stored value of 123 selects the usage-access check. Any other value selects the
            // overlay check.
            AppLockPrefs.getIntPref(
                activity.applicationContext,
                "KEY_PERMISSION_CURRENT"
            ) == 123 -> {
                // Usage stats mode
                try {
                    val ctx = activity.applicationContext
                    val appInfo = ctx.packageManager.getApplicationInfo(ctx.packageName, 0)
                    val appOpsManager = ctx.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    // `checkOpNoThrow` reports a mode instead of throwing. Only `MODE_ALLOWED`
                    // counts as granted, so `MODE_DEFAULT` keeps the polling going.
                    appOpsManager.checkOpNoThrow(
                        "android:get_usage_stats",
                        appInfo.uid,
                        appInfo.packageName
                    ) == AppOpsManager.MODE_ALLOWED
                } catch (_: PackageManager.NameNotFoundException) {
                    // If the app's own package cannot be found, the tick treats the permission as
                    // not granted.
                    false
                }
            }
            else -> {
                // Overlay mode
                Settings.canDrawOverlays(activity.applicationContext)
            }
        }

        // The flag check makes the grant path run once, even if another tick is delivered after
        // `cancel`.
        if (granted && !finishedFlag.element) {
            finishedFlag.element = true
            cancel()
            // `cancel` does not invoke `onFinish`, so it is called here by hand to run the
            // relaunch.
            onFinish()
        }
    }
}
