package app.lock.permission

import android.content.Context

/** The FAQ screen's name for BatteryOptimizationHelper, reached through its companion. */
class PermissionChecker private constructor() {
    companion object {
        fun getInstance() = BatteryOptimizationHelper.get()

        @JvmStatic
        fun isIgnoringBatteryOptimizations(context: Context) = getInstance().isIgnoringBatteryOptimizations(context)

        @JvmStatic
        fun requestIgnoreBatteryOptimizations(context: Context) = getInstance().requestIgnoreBatteryOptimizations(context)
    }
}
