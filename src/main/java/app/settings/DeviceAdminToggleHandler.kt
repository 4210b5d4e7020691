/*
 * Handles clicks on the prevent-uninstall switch. While the switch is unchecked, a click opens
 * AdminPermissionDialog, whose DeviceAdminRequestAction is given the result launcher. While it is
 * checked, a click turns the protection off.
 */
package app.settings

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import applock.fingerprintpassword.applockz.common.service.receiver.AppDeviceAdmin
import com.google.firebase.analytics.FirebaseAnalytics
import app.lock.permission.AdminPermissionDialog
import applock.prefs.AppLockPrefs

class DeviceAdminToggleHandler(
    private val host: SettingsFragment,
    private val launcher: androidx.activity.result.ActivityResultLauncher<Intent>
) : (View) -> Unit {
    override fun invoke(view: View) {
        with(host) {
            if (!dataBinding.switchPreventUninstall.isChecked) {
                AdminPermissionDialog(DeviceAdminRequestAction(this, launcher))
                    .show(childFragmentManager, SettingsFragment::class.simpleName)
            } else {
                // Turning off sets KEY_SHOW_PERMISSION_DIALOG, removes AppDeviceAdmin as an active
                // device admin, logs an analytics event and unchecks the switch last. An analytics
                // failure is printed and ignored, so the switch still updates.
                AppLockPrefs.putBooleanPref(requireContext(), "KEY_SHOW_PERMISSION_DIALOG", true)
                val context = requireContext()
                val adminComponent = ComponentName(context, AppDeviceAdmin::class.java)
                context
                    .getSystemService(Context.DEVICE_POLICY_SERVICE)
                    .let { it as DevicePolicyManager }
                    .removeActiveAdmin(adminComponent)

                val analyticsContext = requireContext()
                try {
                    FirebaseAnalytics.getInstance(analyticsContext)
                        .logEvent(
                            "turn_off_prevent_uninstall",
                            Bundle().apply { putBoolean("turn_off_prevent_uninstall", true) }
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dataBinding.switchPreventUninstall.isChecked = false
            }
        }
    }
}
