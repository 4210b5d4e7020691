/*
 * Acts on an Int result for a BaseActivity. Results 0 and 1 try to remove this app's
 * AppDeviceAdmin from the active device admins and clear fingerprintSupported. Result 2 stores
 * KEY_SUPPORT_FINGERPRINT and sets the flag, and any other value just clears it.
 */
package app.lock.prompt

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context

import applock.fingerprintpassword.applockz.common.service.receiver.AppDeviceAdmin
import applock.prefs.AppLockPrefs
import kotlin.jvm.internal.Lambda

internal class DeviceAdminRevokeCallback(private val activity: BaseActivity) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        val result = p1
        val baseActivity = activity
        val fingerprintSupported = when (result) {
            0, 1 -> {
                try {
                    val applicationContext = baseActivity.applicationContext
                    val name = ComponentName(applicationContext, AppDeviceAdmin::class.java)
                    (applicationContext.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager)
                        .removeActiveAdmin(name)
                } catch (e: Exception) {
                    // Removal failures are printed and ignored, and the flag is still set to
                    // false.
                    e.printStackTrace()
                }
                false
            }
            2 -> {
                // Only this branch writes the pref, and no branch resets it to false.
                AppLockPrefs.putBoolean(baseActivity.applicationContext, "KEY_SUPPORT_FINGERPRINT", true)
                true
            }
            else -> {
                false
            }
        }
        baseActivity.fingerprintSupported = fingerprintSupported
    }
}
