/*
 * Maps a fingerprint check result onto the settings switch, the preferences and user feedback,
 * using the state codes noted inside. Any other value does nothing.
 */
package app.settings

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import applock.fingerprintpassword.applockz.R
import applock.prefs.AppLockPrefs

class FingerprintToggleHandler(
    private val host: SettingsFragment,
    private val permissionLauncher: androidx.activity.result.ActivityResultLauncher<Int>,
) : (Int) -> Unit {
    // 0: fingerprint not usable, 1: permission missing, 2: fingerprint turned on
    override fun invoke(state: Int) {
        when (state) {
            2 -> with(host) {
                dataBinding.switchFingerPrint.isChecked = true
                // The first-turn-on flag is written only the first time state 2 arrives.
                if (!AppLockPrefs.getBooleanPref(requireContext(), "KEY_EVENT_FIRST_TURN_ON_FINGERPRINT", false)) {
                    AppLockPrefs.putBooleanPref(requireContext(), "KEY_EVENT_FIRST_TURN_ON_FINGERPRINT", true)
                    requireContext()
                }
                AppLockPrefs.putBooleanPref(requireContext(), "LOCK_FINGER", true)
                viewModel.updateState()
            }

            1 -> with(host) {
                dataBinding.switchFingerPrint.isChecked = false
                // The permission launcher is handed to the dialog's action rather than launched
                // here.
                PermissionGuideDialog(PermissionResultAction(this, permissionLauncher))
                    .show(childFragmentManager, null)
            }

            0 -> with(host) {
                dataBinding.switchFingerPrint.isChecked = false
                viewModel.updateState()
                try {
                    // it.view can be null on newer Android releases, and the safe casts then skip
                    // the centering. Any other failure while building or showing the toast is
                    // printed and ignored.
                    Toast.makeText(
                            requireContext(),
                            getString(R.string.can_not_use_finger_print),
                            Toast.LENGTH_SHORT
                        )
                        .also {
                            (it.view as LinearLayout?)?.getChildAt(0)?.apply {
                                (this as TextView).gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }
                        .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
