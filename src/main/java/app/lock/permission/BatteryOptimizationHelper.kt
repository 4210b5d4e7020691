package app.lock.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

/** Asks the system to leave the app out of battery optimisation, which would stop the lock service. */
class BatteryOptimizationHelper private constructor() {

    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** Same as [isIgnoringBatteryOptimizations]. */
    fun isIgnoring(context: Context): Boolean = isIgnoringBatteryOptimizations(context)

    /** Same as [requestIgnoreBatteryOptimizations]. */
    fun requestIgnore(context: Context) = requestIgnoreBatteryOptimizations(context)

    /** Opens the system request; a device without that screen is logged and skipped. */
    fun requestIgnoreBatteryOptimizations(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val instance by lazy { BatteryOptimizationHelper() }

        @JvmStatic
        fun get(): BatteryOptimizationHelper = instance
    }
}
