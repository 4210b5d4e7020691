package app.lock.permission

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import java.util.Locale

/**
 * Finds the maker's auto-start settings screen (Xiaomi, Oppo/Realme, Vivo, Huawei/Honor), which
 * must allow the app to start in the background for locking to keep working.
 */
class AutoStartHelper private constructor() {

    /**
     * True when this device has a known auto-start screen that resolves; with [open] it is also
     * started.
     */
    fun isAutoStartAvailable(context: Context, open: Boolean): Boolean {
        val components = when (Build.BRAND.lowercase(Locale.ROOT).trim()) {
            "xiaomi", "redmi", "poco" -> listOf(
                ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
            )
            "oppo", "realme" -> listOf(
                ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity")
            )
            "vivo" -> listOf(
                ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")
            )
            "huawei", "honor" -> listOf(
                ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
            )
            else -> emptyList()
        }
        for (component in components) {
            val intent = Intent().setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) continue
            if (!open) return true
            try {
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /** Opens the auto-start screen; false when there is none or it could not be started. */
    fun openAutoStartSettings(context: Context): Boolean = isAutoStartAvailable(context, true)

    // The names AllPermissionFragment uses for the two above.
    fun check(context: Context, open: Boolean) = isAutoStartAvailable(context, open)
    fun launch(context: Context) = openAutoStartSettings(context)

    companion object {
        val instance by lazy { AutoStartHelper() }

        @JvmStatic
        fun get(): AutoStartHelper = instance
    }
}
