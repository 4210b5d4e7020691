/*
 * Runs a dialog that leads the user through granting overlay and usage-stats access and then an
 * auto-start setting, and reports each step to its host as a numeric code through onResult.
 * initViews reads two preference flags, labels the two permission slots in the chosen order, and
 * wires rows, checkboxes and the confirm button to the request methods. The request flags set
 * there are read back in onResume, which runs when the user returns from elsewhere. onResume
 * matches the checkboxes to the live grants and may report OVERLAY_AUTO_START and close.
 * isOverlayTop decides which slot means overlay and which means usage access, so every slot lookup
 * branches on it.
 */
package app.lock.permission

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.lock.biometric.AppUtils
import app.lock.prompt.BaseDialogFragment
import app.lock.view.onClick
import app.lock.view.setVisible
import applock.fingerprintpassword.applockz.R
import applock.prefs.AppLockPrefs
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

/**
 * onResult receives one of the companion codes; the default lambda ignores them, so a sheet built
 * without one does nothing when a permission is requested.
 */
class PermissionRequestFragment(val onResult: (Int) -> Unit = {}) : BaseDialogFragment() {

    // Built in initViews; stays null if building throws, and then the info icon does nothing.
    var balloon: Balloon? = null

    // Set when auto-start is tapped while both permissions are already held, cleared by tapping
    // the second slot's row; onResume then advances if both grants still hold.
    private var pendingAutoStart: Boolean = false

    // Whether auto-start was already on when the views were set up; while false, onResume advances
    // as soon as both permissions are held.
    var autoStartWasPending: Boolean = false

    private var overlayRequested: Boolean = false

    private var usageAccessRequested: Boolean = false

    private var autoStartRequested = false

    // Set once checkPermissionsAndNext has reported OVERLAY_AUTO_START, so onResume does not
    // report it again when both permissions are held and auto-start is off.
    private var autoStartSettingOpened = false


    // True puts overlay in slot 1 (tvPermission1, switchPermission1) and usage access in slot 2;
    // false swaps them. initViews replaces this default from a preference that defaults to false.
    private var isOverlayTop: Boolean = true

    // When true, a tap on the root closes the sheet, except while auto-start is on and both
    // permissions are granted.
    private var closeOnOutsideTouch: Boolean = true

    private val keyListener = PermissionKeyListener(this)

    override val layoutResId: Int
        get() = R.layout.fragment_request_permission

    override fun setupListeners() {

    }

    // With both permissions held, reports OVERLAY_AUTO_START and closes only if auto-start is off,
    // otherwise does nothing. Without them, it requests the first unchecked slot in slot order:
    // with isOverlayTop false and slot 1 unchecked it reports USAGE. It reads the checkboxes, not
    // the grants, so it depends on onResume having matched them.
    fun checkPermissionsAndNext() {
        if (AppUtils.canUseUsageStatsAndOverlay(requireContext())) {
            if (!isAutoStartEnabled()) {
                autoStartSettingOpened = true
                onResult(OVERLAY_AUTO_START)
                dismiss()
            }
            return
        }
        if (!requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission1).isChecked) {
            if (isOverlayTop) {
                overlayRequested = true
                onResult(OVERLAY)
            } else {
                usageAccessRequested = true
                onResult(USAGE)
            }
            return
        }
        if (!requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission2).isChecked) {
            if (isOverlayTop) {
                usageAccessRequested = true
                onResult(USAGE)
            } else {
                overlayRequested = true
                onResult(OVERLAY)
            }
        }
    }

    // Ticks the auto-start box before reporting AUTO_START; autoStartRequested makes the next
    // onResume report OVERLAY_AUTO_START and close, whatever the grants are.
    private fun enableAutoStart() {
        autoStartRequested = true
        requireView().findViewById<AppCompatCheckBox>(R.id.switchAutoStart).isChecked =
            true
        if (AppUtils.canUseUsageStatsAndOverlay(requireContext())) {
            pendingAutoStart = true
        }
        onResult(AUTO_START)
    }

    override fun initViews() {
        isOverlayTop =
            AppLockPrefs.getBooleanPref(
                requireContext(),
                "KEY_SHOW_OVERLAY_PERMISSION_TOP",
                false
            )
        closeOnOutsideTouch =
            AppLockPrefs.getBooleanPref(
                requireContext(),
                "KEY_ENABLE_CLOSE_POPUP_PERMISSION",
                false
            )
        // Detached again in onDestroyView.
        dialog?.setOnKeyListener(keyListener)
        autoStartWasPending = isAutoStartEnabled()

        if (isOverlayTop) {
            requireView().findViewById<AppCompatTextView>(R.id.tvPermission1)
                .setText(R.string.overlay)
            requireView().findViewById<AppCompatTextView>(R.id.tvPermission2)
                .setText(R.string.usage_access1)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvPermission1)
                .setText(R.string.usage_access1)
            requireView().findViewById<AppCompatTextView>(R.id.tvPermission2)
                .setText(R.string.overlay)
        }
        // A failure while building the tooltip is printed and leaves balloon null; the click
        // wiring below still runs.
        try {
            val context = requireContext()
            val builder = Balloon.Builder(context)
            builder.setWidthRatio(1.0f)
            val size = 36f
            builder.setMarginRight(size.toInt())
            builder.setMarginLeft(size.toInt())
            builder.setHeight(BalloonSizeSpec.WRAP)
            builder.setText(getString(R.string.info_permission_auto_start))
            builder.setTextColor(ContextCompat.getColor(context, R.color.white))
            builder.setTextSize(14f)
            builder.setArrowOrientation(ArrowOrientation.TOP)
            builder.setArrowSize(10)
            builder.setArrowPosition(0.5f)
            builder.setCornerRadius(8f)
            builder.setBackgroundColor(ContextCompat.getColor(context, R.color.color00D264))
            builder.setBalloonAnimation(BalloonAnimation.ELASTIC)
            // Lets the library dismiss the tooltip along with this fragment's lifecycle.
            builder.setLifecycleOwner(this)
            balloon = Balloon(context, builder)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A root tap is ignored while auto-start is on and both permissions are granted; in every
        // other case it closes the sheet when closeOnOutsideTouch is set.
        requireView().findViewById<LinearLayoutCompat>(R.id.llRoot).onClick {
            if (isAutoStartEnabled()) {
                if (!hasOverlayPermission() || !hasUsageAccess()) {
                    if (closeOnOutsideTouch) {
                        dismiss()
                    }
                }
            } else {
                if (closeOnOutsideTouch) {
                    dismiss()
                }
            }
        }

        // Only this row clears pendingAutoStart; the checkbox of the same slot below leaves it
        // set.
        requireView().findViewById<LinearLayoutCompat>(R.id.llPermission2).onClick {
            pendingAutoStart = false
            if (isOverlayTop) {
                requestUsageAccess()
            } else {
                requestOverlayPermission()
            }
        }

        requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission2).onClick {
            if (isOverlayTop) {
                requestUsageAccess()
            } else {
                requestOverlayPermission()
            }
        }

        requireView().findViewById<LinearLayoutCompat>(R.id.llPermission1).onClick {
            if (isOverlayTop) {
                requestOverlayPermission()
            } else {
                requestUsageAccess()
            }
        }

        requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission1).onClick {
            if (isOverlayTop) {
                requestOverlayPermission()
            } else {
                requestUsageAccess()
            }
        }

        // The row, the image and the checkbox all lead to enableAutoStart.
        requireView().findViewById<LinearLayoutCompat>(R.id.llAutoStart).onClick {
            enableAutoStart()
        }
        requireView().findViewById<AppCompatImageView>(R.id.tvNoneAuto).onClick {
            enableAutoStart()
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.switchAutoStart).onClick {
            enableAutoStart()
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivInfoPermission).onClick {
            balloon?.let { balloon ->
                val view = requireView().findViewById<AppCompatImageView>(R.id.ivInfoPermission)
                balloon.showAlignBottom(view)
            }
        }

        // With auto-start on and both permissions held but the auto-start box unticked, this goes
        // to enableAutoStart; every other case goes to checkPermissionsAndNext. For example,
        // auto-start on and overlay missing requests the overlay slot.
        requireView().findViewById<AppCompatButton>(R.id.btnConfirm).onClick {
            if (isAutoStartEnabled()) {
                if (!AppUtils.canUseUsageStatsAndOverlay(
                        requireContext()
                    )
                ) {
                    checkPermissionsAndNext()
                    return@onClick
                }
                if (!requireView().findViewById<AppCompatCheckBox>(R.id.switchAutoStart).isChecked) {
                    enableAutoStart()
                    return@onClick
                }
                checkPermissionsAndNext()
            } else {
                checkPermissionsAndNext()
            }
        }
    }

    fun hasOverlayPermission(): Boolean {
        return Settings.canDrawOverlays(requireContext())
    }

    // Asks AppOpsManager about GET_USAGE_STATS for this app's own uid and package; only
    // MODE_ALLOWED counts, so any other mode reads as not granted, and a missing package entry
    // gives false.
    fun hasUsageAccess(): Boolean {
        try {
            val context = requireContext()
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val uid = applicationInfo.uid
            val packageName = applicationInfo.packageName
            return appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName) == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    fun isAutoStartEnabled(): Boolean {
        return AppDependencies.get().isAutoStartEnabled(requireContext(),false)
    }

    // If overlay is already allowed, it only ticks whichever slot holds overlay; otherwise it
    // flags the request and reports OVERLAY to the host.
    fun requestOverlayPermission() {
        if (Settings.canDrawOverlays(requireContext())) {
            if (isOverlayTop) {
                requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission1).isChecked = true
            } else {
                requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission2).isChecked = true
            }
        } else {
            overlayRequested = true
            onResult(OVERLAY)
        }
    }

    // Repeats the usage-stats check of hasUsageAccess inline; when granted it ticks the usage
    // slot, otherwise it flags the request and reports USAGE.
    fun requestUsageAccess() {
        var granted = false
        val context = requireContext()
        try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val uid = applicationInfo.uid
            val packageName = applicationInfo.packageName
            granted = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName) == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            granted = false
        }
        if (!granted) {
            usageAccessRequested = true
            onResult(USAGE)
        } else {
            if (isOverlayTop) {
                requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission2).isChecked =
                    true
            } else {
                requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission1).isChecked =
                    true
            }
        }

    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet restored with its re-created host has lost the host's onResult, so its rows
        // would do nothing: it closes, and the host shows a new one when the user asks again.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    // Drops the key listener before the view goes, so the dialog holds no listener that refers to
    // this fragment.
    override fun onDestroyView() {
        val dialog = dialog
        dialog?.setOnKeyListener(null)
        super.onDestroyView()
    }

    // Made non-cancelable on each resume, so the dialog closes only through the dismiss calls in
    // this class.
    override fun onResume() {
        super.onResume()
        dialog?.setCancelable(false)
        if (isOverlayTop) {
            requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission1).isChecked =
                hasOverlayPermission()
            requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission2).isChecked =
                hasUsageAccess()
        } else {
            requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission1).isChecked =
                hasUsageAccess()
            requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission2).isChecked =
                hasOverlayPermission()
        }
        // Both branches need both grants; they differ only in why the flow moves on: a pending
        // auto-start tap, or auto-start off when the views were set up.
        if (pendingAutoStart && hasUsageAccess() && hasOverlayPermission()) {
            checkPermissionsAndNext()
        } else if (!autoStartWasPending && hasUsageAccess() && hasOverlayPermission()) {
            checkPermissionsAndNext()
        }

        // With both grants and auto-start on, only the auto-start row stays visible under a new
        // title; with auto-start off the result is reported here unless checkPermissionsAndNext
        // already did.
        if (hasOverlayPermission() && hasUsageAccess()) {
            if (isAutoStartEnabled()) {
                requireView().findViewById<AppCompatTextView>(R.id.tvTitle).setText(R.string.info_permission_auto_start_1)
                requireView().findViewById<LinearLayoutCompat>(R.id.llAutoStart).setVisible(true)
                requireView().findViewById<LinearLayoutCompat>(R.id.llPermission1).setVisible(false)
                requireView().findViewById<LinearLayoutCompat>(R.id.llPermission2).setVisible(false)
            } else if (!autoStartSettingOpened) {
                onResult(OVERLAY_AUTO_START)
                dismiss()
            }
        }
        // Once auto-start was tapped, any return to this sheet closes it, even with a permission
        // still missing.
        if (autoStartRequested) {
            onResult(OVERLAY_AUTO_START)
            dismiss()
        }
        // A slot whose permission is granted gets a disabled checkbox, so it cannot be unticked
        // and re-requested.
        if (hasUsageAccess()) {

            if (isOverlayTop) {
                requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission2).isEnabled =
                    false
            } else {
                requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission1).isEnabled =
                    false
            }
        }
        if (hasOverlayPermission()) {
            if (isOverlayTop) {
                requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission1).isEnabled =
                    false
            } else {
                requireView().findViewById<AppCompatCheckBox>(R.id.switchPermission2).isEnabled =
                    false
            }
        }
        if (overlayRequested && hasOverlayPermission()) {
            requireContext()
        }
        if (usageAccessRequested && hasUsageAccess()) {
            requireContext()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        // Values passed to onResult
        private const val USAGE = 1
        private const val OVERLAY = 2
        private const val AUTO_START = 3
        /**
         * The code sent whenever the sheet closes itself after the permission steps.
         */
        private const val OVERLAY_AUTO_START = 101
    }
}
