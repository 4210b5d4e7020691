/*
 * Runs the first-time setup of a lock, either a PIN or a drawn pattern, chosen by the type stored
 * under KEY_LOCKED_TYPE. initViews shows the matching input and wires the digit listener. A full
 * PIN goes to onPinSubmitted, which asks for it a second time and compares the two entries; when
 * the type is 2, that same method stores the pattern's dots without a second entry. finishSetup
 * saves the type, logs an analytics event and writes 3 into the activity-scoped CountViewModel.
 * setupListeners must run before finishSetup, because routeViewModel is lateinit and is only
 * assigned there.
 */
package app.ui.lock

import android.os.Build
import android.os.Bundle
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

import app.callbacks.CallbackHandler
import app.data.ItemEnterPin
import app.binding.LockPatternBase
import app.lock.prompt.BaseLockFragment
import app.lock.ui.LayoutTaskRunnable
import app.photos.CountViewModel
import applock.prefs.AppLockPrefs
import com.google.firebase.analytics.FirebaseAnalytics
import extensions.setInvisible
import extensions.setOnClick
import extensions.setVisible

class CreateLockFragment : BaseLockFragment() {

    lateinit var dataBinding: LockPatternBase
    lateinit var routeViewModel: CountViewModel
    /**
     * Scoped to this fragment, unlike routeViewModel, so its state is dropped along with the
     * fragment.
     */
    private val viewModel: LockViewModel by viewModels()

    /**
     * Holds 1 for PIN or 2 for pattern, read from prefs in initViews; it stays null until then.
     */
    var lockType: Int? = null
    var setupStage = 0
    /**
     * Set once the first PIN is complete, and cleared again when too many confirmations fail.
     */
    var confirming = false
    @JvmField
    var pattern: PatternLockView.PatternState? = null
    @JvmField
    var failCount = 0
    // The pattern and the miss count under the names this screen gives them.
    var storedPattern by this::pattern
    var failedAttempts by this::failCount
    /**
     * With a limit of 2, the first mismatched confirmation only warns the user, and the second one
     * resets the flow.
     */
    val maxAttempts = 2

    /**
     * Holds the first PIN entry in order; the confirmation is later compared against it index by
     * index.
     */
    val enteredDigits = ArrayList<ItemEnterPin>()
    /**
     * Blocks the digit listener once a PIN is complete, so extra taps cannot overwrite
     * enteredDigits while confirmation runs.
     */
    var inputEnabled = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets data-bound views follow LiveData in the view model.
        dataBinding = LockPatternBase.inflate(inflater).apply {
            lifecycleOwner = getLifeCycleOwner()
            setViewModel(this@CreateLockFragment.viewModel)
        }
        return dataBinding.root
    }

    override fun setupListeners() {
        // Obtained from the activity, so this instance is shared with the host and its other
        // fragments; the value set in finishSetup reaches them.
        routeViewModel = ViewModelProvider(requireActivity()).get(CountViewModel::class.java)
    }

    override fun loadData() = Unit

    override fun initViews() {
        setActivityTitle(R.color.white)
        showSystemBars()

        // Give the top bar the height of the system status bar
        val statusBarHeight = try {
            // Looks the height up by resource name and falls back to 0 when the identifier is
            // missing or the lookup throws, giving a zero-height bar.
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        dataBinding.statusBarMenu.layoutParams =
            LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)

        setupStage = STEP_SETUP
        lockType = AppLockPrefs.getIntPref(requireContext(), "KEY_LOCKED_TYPE")
        // Any value other than 1 or 2 leaves both input views as they were.
        when (lockType) {
            1 -> {
                if (dataBinding.pinLock.isShown) {
                    enteredDigits.clear()
                }
                dataBinding.pinLock.setVisible(true)
                dataBinding.patternLock.setVisible(false)
                dataBinding.tvLockPattern.setVisible(false)
                dataBinding.lockText.text = getString(R.string.set_password)
            }

            2 -> {
                if (dataBinding.patternLock.isShown) {
                    storedPattern = null
                }
                dataBinding.lockText.text = getString(R.string.drawn_pattern)
                dataBinding.tvLockPatternValid.text = getString(R.string.drawing_pattern)
                dataBinding.tvLockPatternValid.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color22326B)
                )
                dataBinding.tvLockPatternValid.setInvisible(false)
                dataBinding.tvLockPattern.setVisible(true)
                dataBinding.patternLock.setVisible(true)
                dataBinding.pinLock.setVisible(false)
            }
        }

        dataBinding.ivBack.setOnClick { goBack() }
        // The action bar menu is shown only on API 26 and above.
        dataBinding.llActionBarBarMenu.setVisible(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)

        // Pattern drawing callback
        dataBinding.patternLock.binding.patternView.setCallBack(CallbackHandler(1, this))

        // Pin digit entry listener.
        dataBinding.pinLock.setListenerEnter { slots ->
            if (!inputEnabled) return@setListenerEnter
            // Rebuilt from scratch on every callback, so it reflects only the slots that are
            // currently filled.
            enteredDigits.clear()
            slots.forEach { if (it.isEnterPin) enteredDigits.add(ItemEnterPin().apply { isEnterPin = true; numberPin = it.numberPin }) }

            // The PIN counts as complete only when every slot is filled. For example, 3 filled of
            // 4 gives 3 ≠ 4, so nothing happens yet.
            if (enteredDigits.size == slots.size) {
                inputEnabled = false
                onPinSubmitted()
            }
        }
    }

    fun onPinSubmitted() {
        inputEnabled = false
        // Falls back to setupStage when lockType is null. initViews sets that stage to 1, which
        // leads into the PIN confirmation path.
        val pinNow = lockType ?: setupStage
        if (pinNow == 2 /* pattern lock */) {
            // The pattern's dot list is saved as JSON under DOT_PATTERN, and setup finishes
            // without a second drawing.
            val pattern = storedPattern?.dots
            AppLockPrefs.putStringPref(
                requireContext(),
                "DOT_PATTERN",
                AppLockPrefs.gson.toJson(pattern as ArrayList<Int>)
            )
            finishSetup()
            return
        }

        // PIN confirmation flow
        confirming = true
        dataBinding.lockText.text = requireContext().resources.getString(R.string.make_pass_again)
        dataBinding.lockText.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.color22326B)
        )

        // Redraws the indicators for the new entry before the completion listener is swapped in.
        refreshEnteredPins()
        dataBinding.pinLock.setListenerEnterComplete { digits ->
            if (digits.size == enteredDigits.size && digits.indices.all { digits[it].numberPin == enteredDigits[it].numberPin }) {
                // The first entry is the one saved under KEY_PIN; it is identical to the
                // confirmation here.
                AppLockPrefs.putStringPref(requireContext(), "KEY_PIN", AppLockPrefs.gson.toJson(enteredDigits))
                finishSetup()
            } else {
                refreshEnteredPins()

                failedAttempts++
                if (failedAttempts < maxAttempts) {
                    // Show mismatch; keep confirming stage so user can retry
                    val context = requireContext()
                    try {
                        // API 26+ uses a 350 ms one-shot VibrationEffect, while older versions use
                        // the duration overload. A null service skips the vibration through ?.,
                        // and any exception is only printed.
                        val vibrator = context.getSystemService("vibrator") as Vibrator?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator?.vibrate(VibrationEffect.createOneShot(350L, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator?.vibrate(350L)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dataBinding.lockText.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorFF4141)
                    )
                } else {
                    // Max retries exceeded: reset everything
                    inputEnabled = true
                    // Returns to the starting state and resets the miss count to 0, so a later
                    // confirmation gets the full two tries again.
                    confirming = false
                    failedAttempts = 0

                    val context = requireContext()
                    try {
                        val vibrator = context.getSystemService("vibrator") as Vibrator?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator?.vibrate(VibrationEffect.createOneShot(350L, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator?.vibrate(350L)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    dataBinding.lockText.text = getString(R.string.begin_input_pwd)
                    dataBinding.lockText.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color22326B)
                    )
                }
            }
        }
    }

    fun finishSetup() {
        try {
            // Only a positive type is written back, so a null lockType leaves the stored pref
            // untouched.
            if ((lockType ?: 0) > 0) {
                AppLockPrefs.putIntPref(requireContext(), "KEY_LOCKED_TYPE", lockType ?: 0)
            }
            // Any type other than 2, including null, is logged as a PIN creation.
            if (lockType == 2) {
                val context = requireContext()
                try {
                    val analytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle()
                    bundle.putBoolean("create_pattern_first_success", true)
                    analytics.logEvent("create_pattern_first_success", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val context = requireContext()
                try {
                    val analytics = FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle()
                    bundle.putBoolean("create_pin_first_success", true)
                    analytics.logEvent("create_pin_first_success", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            routeViewModel.count.value = 3
        } catch (e: Exception) {
            // The catch writes 3 as well, so a failing pref write or analytics call still reaches
            // observers of count.
            routeViewModel.count.value = 3
            e.printStackTrace()
        }
    }

    // Rebuilds the pin indicators from the digits entered so far
    fun refreshEnteredPins() {
        dataBinding.pinLock.listEnterPin.clear()
        // Adds one ItemEnterPin(0) per flagged digit, so the indicator count matches the entry
        // length; the adapter is then told to redraw everything.
        enteredDigits.forEach { if (it.isEnterPin) dataBinding.pinLock.listEnterPin.add(ItemEnterPin(0)) }
        dataBinding.pinLock.adapterPinNew?.notifyDataSetChanged()
    }

    fun animatePattern() {
        // Posts the runnable to the pattern view's queue after 400 ms instead of running it right
        // away.
        dataBinding.patternLock.postDelayed(
            LayoutTaskRunnable(2, dataBinding.patternLock.binding.patternView),
            400L
        )
    }

    override fun clearCache() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cache after super.onDestroyView returns.
        clearCache()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        private const val STEP_SETUP = 1
    }
}
