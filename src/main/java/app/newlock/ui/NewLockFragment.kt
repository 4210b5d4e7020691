/*
 * Lets the user set a new PIN or pattern lock. initViews reads the stored lock type, shows either
 * the pin pad or the pattern grid through refreshLockType, and hands this fragment to the pattern
 * and PIN listener objects. checkEnteredLock saves a pattern at once, while a PIN must be typed a
 * second time and match before it is saved. Both paths end in saveLockTypeAndExit, which writes
 * the type, sets doneState on the activity-scoped ItemViewModel and leaves after a short delay.
 * The fields lockType, isFirstInput, isConfirming, errorCount and enteredPins carry the entry
 * state between these calls and are reset when the user switches type.
 */
package app.newlock.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import applock.fingerprintpassword.applockz.R
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView
import app.binding.AbstractLockScreenBinding
import app.appdata.CallbackAdapter
import app.data.ItemEnterPin
import app.inputcontent.PostRunnable
import app.lock.prompt.BaseLockFragment
import app.photos.CountViewModel
import app.photos.ItemViewModel
import app.lock.support.ViewUtils
import applock.prefs.AppLockPrefs

class NewLockFragment : BaseLockFragment() {

    /**
     * Obtained from the activity's ViewModelProvider in setupListeners, so other screens of the
     * same activity share it; saveLockTypeAndExit needs it to be set.
     */
    lateinit var patternViewModel: ItemViewModel

    private val viewModel: NewLockViewModel by viewModels()

    /**
     * Assigned in onCreateView; every method here that touches views reads it, so none of them may
     * run before the view is created.
     */
    lateinit var dataBinding: AbstractLockScreenBinding
    var patternState: PatternLockView.Pattern? = null // Trạng thái nhập pattern
    var isConfirming = false // Biến lưu trạng thái xác nhận
    /**
     * Read from the KEY_LOCKED_TYPE pref in initViews; only the values 1 and 2 change the views in
     * refreshLockType.
     */
    var lockType: Int? = null // Loại pattern 1 - PIN, 2 - PATTERN
    /**
     * Set to 1 in initViews and used by checkEnteredLock when lockType is null, so a missing type
     * is treated as PIN.
     */
    var defaultLockType = 0
    var errorCount = 0 // Độ lỗi
    /**
     * Set by saveLockTypeAndExit and never cleared here, so only the first save in the fragment's
     * life runs.
     */
    var isSaving = false
    /**
     * Emptied by clearCache when the view is destroyed.
     */
    val cache7 = mutableMapOf<Int, View>()
    /**
     * Holds the first PIN entry; the confirming entry is compared against it item by item.
     */
    val enteredPins = ArrayList<ItemEnterPin>()
    var isFirstInput = true
    /**
     * With the limit at 2, the first mismatched confirmation only warns and the second one returns
     * to first entry.
     */
    val maxErrors: Int = 2 // Giới hạn lỗi nhập sai tối đa


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dataBinding = AbstractLockScreenBinding.inflate(inflater)
        // Giving the binding the view's lifecycle owner and the view model lets layout expressions
        // read NewLockViewModel only while the view exists.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel

        return dataBinding.root
    }

    override fun setupListeners() {

        val countViewModel = ViewModelProvider(requireActivity()).get(CountViewModel::class.java)
        patternViewModel =
            ViewModelProvider(this.requireActivity())
                .get(ItemViewModel::class.java)
    }


    override fun initViews() {
        setActivityTitle(R.color.white)
        // With a soft navigation bar the spacer and both top rows are shown and the bottom nav row
        // is hidden; without one it is the reverse.
        ViewUtils.setVisible(dataBinding.llNavigationBar, hasSoftNavigationBar())
        ViewUtils.setVisible(dataBinding.llBottomNav, !hasSoftNavigationBar())
        ViewUtils.setVisible(dataBinding.llTop1, hasSoftNavigationBar())
        ViewUtils.setVisible(dataBinding.llTop2, hasSoftNavigationBar())
        // The spacer row spans the full width and gets half the navigation bar's height.
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            getNavigationBarHeight() / 2
        )
        dataBinding.llNavigationBar.layoutParams = params

        dataBinding.patternLock.binding.patternLockView.setNodeErrorSrc(
            ContextCompat.getDrawable(requireContext(), R.drawable.dot_pattern_error)
        )

        ViewUtils.setClick(dataBinding.tvCancel) {
            goBack()
        }

        ViewUtils.setClickOrTap(dataBinding.tvChangeLock) {
            // Switching type clears all entry state first, so a half-drawn pattern or a half-typed
            // PIN is not carried over to the other type.
            patternState = null // Reset trạng thái pattern
            isFirstInput = true
            isConfirming = false
            enteredPins.clear()
            dataBinding.tvLock.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.color22326B),
            )
            dataBinding.pinLock.resetPin()
            // null, 2 or any other value becomes 1 (PIN); only 1 becomes 2 (pattern).
            lockType = if (lockType == null || lockType != 1) {
                1
            } else {
                2
            }
            refreshLockType()
        }

        // Starts on the stored type before the pattern and PIN listeners are attached below.
        lockType = AppLockPrefs.getIntPref(requireContext(), "KEY_LOCKED_TYPE")
        defaultLockType = 1
        refreshLockType()

        dataBinding.patternLock.binding.patternLockView.setCallBack(CallbackAdapter(this))

        dataBinding.pinLock.setListenerEnter(PinEnterListener(this))
    }

    @SuppressLint("CheckResult")
    fun refreshLockType() {

        // Only types 1 and 2 change the screen; any other value leaves the views as they were.
        if (lockType == 2) {
            // patternState is cleared here only when the pattern view was already visible before
            // this call.
            if (dataBinding.patternLock.isShown) {
                patternState = null
            }
            dataBinding.tvLock.text = getString(R.string.draw_pattern_new)
            dataBinding.tvChangeLock.setCompoundDrawablesWithIntrinsicBounds(//icon change lock
                R.drawable.ic_pin_lock,
                0,
                0,
                0
            )
            dataBinding.tvChangeLock.text = getString(R.string.switch_to_pin)
            dataBinding.tvLockPatternValid.text = getString(R.string.drawing_pattern)
            dataBinding.tvLockPatternValid.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color22326B
                )
            )//Text color drawing pattern
            ViewUtils.setVisibleOrInvisible(dataBinding.tvLockPatternValid, false)
            ViewUtils.setVisibleOrInvisible(dataBinding.tvLockPattern, true)//Text your pattern
            ViewUtils.setVisible(dataBinding.patternLock, true)
            ViewUtils.setVisible(dataBinding.pinLock, false)
        } else if (lockType == 1) {
            dataBinding.tvChangeLock.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_pattern_lock, //icon
                0,
                0,
                0
            )
            dataBinding.tvChangeLock.text = getString(R.string.switch_to_pattern)
            // enteredPins is cleared here only when the pin pad was already visible before this
            // call.
            if (dataBinding.pinLock.isShown) {
                enteredPins.clear()
            }
            dataBinding.tvLockPatternValid.text = getString(R.string.pattern_invalid)
            ViewUtils.setVisibleOrInvisible(dataBinding.tvLockPatternValid, false)
            ViewUtils.setVisible(dataBinding.patternLock, false)
            ViewUtils.setVisible(dataBinding.tvLockPattern, false)
            ViewUtils.setVisible(dataBinding.pinLock, true)
            dataBinding.tvLock.text = getString(R.string.input_new_pwd)
        }
    }

    fun saveLockTypeAndExit() {
        // The isSaving guard makes every call after the first do nothing.
        if (isSaving) return
        isSaving = true
        try {
            // A null or non-positive type is not written, so the stored type stays as it was.
            if ((lockType ?: 0) > 0) {
                AppLockPrefs.putIntPref(requireContext(), "KEY_LOCKED_TYPE", lockType ?: 0)
            }
            // Settings, observing doneState, shows the success dialog.
            patternViewModel.doneState.value = true
            // goBack runs 500 ms later on the main thread, after doneState has been set.
            Handler(
                Looper.getMainLooper()
            ).postDelayed({
                goBack()
            }, 500)
        } catch (e: Exception) {
            // Any failure, such as patternViewModel not yet being set, still leaves the screen at
            // once.
            goBack()
            e.printStackTrace()
        }
    }

    fun checkEnteredLock() {
        try {
            // Clearing isFirstInput marks that a first entry has been made.
            isFirstInput = false
            // When lockType is null this falls back to defaultLockType, 1, so only an explicit 2
            // takes the pattern path.
            if ((lockType ?: defaultLockType) == 2) {
                // A null patternState makes the cast below throw; the outer catch logs it and
                // nothing is stored.
                val dotPattern = patternState?.dots
                AppLockPrefs.putStringPref(
                    requireActivity(),
                    "DOT_PATTERN",
                    AppLockPrefs.gson.toJson(dotPattern as ArrayList<Int>)
                )
                saveLockTypeAndExit()
            } else {
                // PIN path: the first entry stays in enteredPins and the user is asked to type the
                // PIN again.
                isConfirming = true
                dataBinding.tvLock.text = resources.getString(R.string.make_pass_again)
                dataBinding.tvLock.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color22326B
                    )
                )
                refreshPinAdapter()
                // The second entry arrives as listTemp. It matches only if both lists have the
                // same length and each numberPin agrees in order; for example, 1-2-3-4 against
                // 1-2-4-3 fails at the third item.
                dataBinding.pinLock.setListenerEnterComplete { listTemp ->
                    val isSame = enteredPins.size == listTemp.size &&
                            enteredPins.zip(listTemp as List<ItemEnterPin>)
                                .all { (a, b) -> a.numberPin == b.numberPin }
                    if (isSame) {
                        try {
                            // Stores the first entry as JSON under KEY_PIN, then saves the type
                            // and exits.
                            AppLockPrefs.putStringPref(requireContext(), "KEY_PIN", AppLockPrefs.gson.toJson(enteredPins))
                            saveLockTypeAndExit()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else
                    { // Nếu nhập lại mà không đúng
                        // errorCount counts mismatched confirmations: at 1 it is below maxErrors
                        // and the prompt turns red, at 2 the entry resets.
                        errorCount++
                        refreshPinAdapter()
                        if (errorCount < maxErrors) {
                            val context: Context = requireActivity()
                            try {
                                // Vibrates for 350 ms, using VibrationEffect from API 26 (O) and
                                // the older vibrate(long) below it; a null service is skipped and
                                // any error is only logged.
                                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    vibrator?.vibrate(
                                        VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE)
                                    )
                                } else {
                                    vibrator?.vibrate(350)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            dataBinding.tvLock.setTextColor(
                                ContextCompat.getColor(requireActivity(), R.color.colorFF4141),
                            )
                        } else {
                            // After the second mismatch the screen returns to first-entry mode and
                            // the error count restarts.
                            isFirstInput = true
                            isConfirming = false
                            errorCount = 0
                            val context: Context = requireActivity()
                            try {
                                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    vibrator?.vibrate(
                                        VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE)
                                    )
                                } else {
                                    vibrator?.vibrate(350)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The prompt goes back to the first-entry text in the normal color.
                            dataBinding.tvLock.text = getString(R.string.begin_input_pwd)
                            dataBinding.tvLock.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.color22326B
                                ),
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshPinAdapter() {
        // Rebuilds the pin pad's shown list with one ItemEnterPin(0) for each entry in enteredPins
        // whose isEnterPin is true; for example, 4 entries with 3 flagged show 3 items.
        dataBinding.pinLock.listEnterPin.clear()
        enteredPins.forEach {
            if (it.isEnterPin) {
                dataBinding.pinLock.listEnterPin.add(ItemEnterPin(0))
            }
        }
        // The whole adapter is rebound, which is why the NotifyDataSetChanged lint check is
        // suppressed; a null adapter is skipped.
        dataBinding.pinLock.adapterPinNew?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view cache is emptied together with the view, so no views from the destroyed layout
        // are kept.
        clearCache()
    }

    override fun clearCache() {
        cache7.clear()
    }

    override fun loadData() {
    }

    companion object {
        const val STATE_INPUT = 0
    }

    fun resetPatternViewDelayed() {
        // Runs PostRunnable, given 3 and the pattern view, 400 ms later on the pattern container's
        // message queue.
        dataBinding.patternLock.postDelayed(
            PostRunnable(3, dataBinding.patternLock.binding.patternLockView),
            400
        )
    }
}

/** The new-lock screen's view model. */
typealias NewLockViewModel = app.lock.change.AppViewModel
