/*
 * Runs the permission setup screen: onCreateView inflates the binding and ties it to the view
 * model, initViews registers two settings launchers and wires the switches, and onResume re-reads
 * usage access and overlay permission so the switches match what was granted in Settings. Tapping
 * the usage or overlay switch opens its settings page and then calls openNextScreen. The
 * auto-start row is visible only when AutoStartHelper's check returns true.
 */
package app.lock.permission

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.lock.device.DeviceInfo
import app.lock.prompt.BaseLockFragment
import app.lock.support.ViewUtils
import applock.fingerprintpassword.applockz.databinding.FragmentAllPermissionBinding
import applock.fingerprintpassword.applockz.ui.permission.Trans
import applock.prefs.AppLockPrefs

class AllPermissionFragment: BaseLockFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var dataBinding: FragmentAllPermissionBinding

    private val viewModel: AllPermissionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentAllPermissionBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel
        return dataBinding.root
    }

    /**
     * Runs again each time the user returns from a settings page, which is how the switches pick
     * up a newly granted or revoked permission.
     */
    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Usage access is granted when the app-op mode for usage stats is MODE_ALLOWED
        val hasUsageStatsPermission: Boolean = try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                applicationInfo.uid,
                applicationInfo.packageName
            ) == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, usage access is treated as not granted and the switch
            // is left unchecked.
            false
        }
        dataBinding.switchUsageAccess.isChecked = hasUsageStatsPermission
        val canDrawOverlays = Settings.canDrawOverlays(requireContext())
        dataBinding.switchOverlay.isChecked = canDrawOverlays
    }

    override fun loadData() {
    }

    override fun setupListeners() {
    }

    override fun initViews() {
        ViewUtils.setOnClickListener(dataBinding.ivBack) {
            goBack()
        }

        val contractUsage = UsageAccessContract(requireContext(), Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        // The result callback is empty because onResume refreshes the switch state instead.
        val usageStatsLauncher = registerForActivityResult(contractUsage) { }

        val contractoverlay = OverlayContract(requireContext())
        val overlayLauncher = registerForActivityResult(contractoverlay) { }

        // The false argument is passed through to AutoStartHelper's check.
        ViewUtils.setVisible(dataBinding.llAutoStart, AutoStartHelper.instance.check(requireContext(), false))

        ViewUtils.setOnClickListener(dataBinding.switchUsageAccess) {
            usageStatsLauncher.launch(123)
            openNextScreen(this)
        }

        ViewUtils.setOnClickListener(dataBinding.switchOverlay) {
            overlayLauncher.launch(345)
            openNextScreen(this)
        }

        ViewUtils.setOnClickListener(dataBinding.switchAutoStart) {
            AutoStartHelper.instance.launch(requireContext())
        }
    }

    companion object {
        /** Read, and not otherwise used, by the permission result adapter. */
        const val REQUEST_NONE = 0

        fun openNextScreen(permissionUnlockFragment: AllPermissionFragment) {
            val context = permissionUnlockFragment.context
            // A detached fragment has no context, so nothing is stored or started.
            if (context != null) {
                // The flag is written before the next activity starts, whether or not that start
                // succeeds.
                AppLockPrefs.putBooleanPref(context, "KEY_SHOW_UNLOCK_SCREEN", false)
                try {
                    if (DeviceInfo.isAndroidMOrLater()) {
                        permissionUnlockFragment.startActivity(Trans.createIntent(context))
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                        }, 1000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
