/*
 * Runs the change-lock screen: initViews reads the requested lock type from preferences and shows
 * either the pattern view (type 2) or the PIN pad (type 1). The user enters the new secret twice.
 * A matching second entry is saved to preferences, and finishSetup then reports code 41 through
 * the activity-scoped routeViewModel. For patterns, the first valid drawing is kept in pattern and
 * isConfirming switches the callback into compare mode. For PINs, onInputComplete installs a
 * completion listener that compares the entry with pinList, resetting to the first step after
 * maxErrors mismatches.
 */
package app.lock.change

import android.content.Context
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
import app.data.ItemEnterPin
import app.binding.BaseLockBinding
import app.lock.prompt.BaseLockFragment
import app.photos.CountViewModel
import app.utils.ViewUtils
import applock.prefs.AppLockPrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChangeLockFragment : BaseLockFragment() {

    /**
     * Fragment-scoped model; onCreateView hands it to the binding so layout expressions can use
     * it.
     */
    private val viewModel: AppViewModel by viewModels()
    lateinit var dataBinding: BaseLockBinding
    /**
     * Activity-scoped and assigned only in setupListeners, so finishSetup depends on
     * setupListeners having run first.
     */
    lateinit var routeViewModel: CountViewModel
    @JvmField
    var pattern: PatternLockView.Pattern? = null

    @JvmField
    var isConfirming = false
    /**
     * Null until initViews reads it; 1 selects the PIN path and 2 the pattern path, and any other
     * value leaves both views as the layout defines them.
     */
    private var lockType: Int? = null
    /**
     * Set to 1 in initViews and used only as the fallback target type in onInputComplete when
     * lockType is null.
     */
    private var stage = 0
    @JvmField
    var errorCount = 0
    /**
     * With a limit of 2, the first mismatch only warns, and the second resets the PIN flow to its
     * first step.
     */
    private val maxErrors = 2

    @JvmField
    val pinList = arrayListOf<ItemEnterPin>()
    @JvmField
    var isInputEnabled = true

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Alias for the binding's llNavigation view, used in the layout code below.
     */
    private val BaseLockBinding.llNavigationBar get() = llNavigation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = BaseLockBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel
        return dataBinding.root
    }

    override fun initViews() {
        setActivityTitle(R.color.white)

        // The navigation bar spacer is visible only on API 26 and up, and is sized to
        // getNavigationBarHeight() just below.
        ViewUtils.setViewVisible(
            dataBinding.llNavigationBar, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        )
        dataBinding.llNavigationBar.layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, getNavigationBarHeight()
        )

        ViewUtils.setOnClickListener(dataBinding.tvCancel) {
            goBack()
        }

        // The saved PIN is parsed here, but the result is not used
        val savedPins: ArrayList<ItemEnterPin> = try {
            val json = AppLockPrefs.getStringPref(requireContext(), "KEY_PIN")
            if (json != null) {
                // The TypeToken keeps the ArrayList<ItemEnterPin> element type, which Gson needs
                // to deserialize the generic list.
                val type = object : TypeToken<ArrayList<ItemEnterPin>>() {}.type
                Gson().fromJson(json, type)
            } else {
                arrayListOf()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf()
        }

        stage = 1
        lockType = AppLockPrefs.getIntPref(requireContext(), "KEY_CHANGE_LOCKED_TYPE")
        if (lockType != null) {
            when (lockType) {
                2 -> {
                    // Drops any previously drawn pattern only while the pattern view is on screen,
                    // then shows the new-pattern prompt with the hint hidden.
                    if (dataBinding.patternLock.isShown) pattern = null
                    dataBinding.tvLock.text = getString(R.string.draw_pattern_new)
                    dataBinding.tvLockPatternValid.text = getString(R.string.drawing_pattern)
                    dataBinding.tvLockPatternValid.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.color22326B
                        )
                    )
                    ViewUtils.setViewShown(dataBinding.tvLockPatternValid, false)
                    ViewUtils.setViewShown(dataBinding.tvLockPattern, true)
                    ViewUtils.setViewVisible(dataBinding.patternLock, true)
                    ViewUtils.setViewVisible(dataBinding.pinLock, false)
                }
                1 -> {
                    // Same idea for the PIN pad: buffered digits are cleared only if the pad is
                    // already shown.
                    if (dataBinding.pinLock.isShown) pinList.clear()
                    ViewUtils.setViewVisible(dataBinding.patternLock, false)
                    ViewUtils.setViewVisible(dataBinding.tvLockPattern, false)
                    ViewUtils.setViewVisible(dataBinding.pinLock, true)
                    dataBinding.tvLock.text = getString(R.string.input_new_pwd)
                }

            }
        }
        dataBinding.patternLock.binding.patternLockView.setCallBack { state ->
            try {
                // A null state counts as 99 and passes this check, so only real patterns of 0–3
                // cells are rejected. For example, 3 cells shows the red hint and clears the view
                // after 400 ms, while 4 cells is accepted.
                if ((state?.size ?: 99) < 4) {
                    dataBinding.tvLockPatternValid.text = getString(R.string.connect_least_four)
                    dataBinding.tvLockPatternValid.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.colorFF4141
                        )
                    )
                    ViewUtils.setViewVisible(dataBinding.tvLockPattern, false)
                    ViewUtils.setViewShown(dataBinding.tvLockPatternValid, true)
                    resetPatternDelayed()
                    return@setCallBack
                }


                // The first accepted drawing is stored and flips isConfirming, so the next
                // callback compares against it instead of replacing it.
                if (!isConfirming) {
                    pattern = state
                    isConfirming = true
                    dataBinding.tvLock.text = getString(R.string.make_pass_again)
                    dataBinding.tvLock.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.color22326B
                        )
                    )
                    resetPatternDelayed()
                } else {
                    // Cells are compared with ==, i.e. equals. On a mismatch, pattern and
                    // isConfirming are kept, so the user can retry the confirmation against the
                    // same first drawing.
                    if (pattern?.cells == state?.cells) {
                        try {
                            AppLockPrefs.putStringPref(
                                requireContext(), "DOT_PATTERN", Gson().toJson(pattern?.cells)
                            )
                            finishSetup()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        dataBinding.tvLock.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.colorFF4141)
                        )
                        dataBinding.tvLock.text = getString(R.string.pwd_inconsistent)
                        resetPatternDelayed()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // The PIN pad's enter listener is an instance built from this fragment and cast to a list
        // callback.
        dataBinding.pinLock.setListenerEnter(SelectionFilter(this) as (List<ItemEnterPin>) -> Unit)

    }

    private fun finishSetup() {
        try {
            // KEY_LOCKED_TYPE is overwritten only for a positive lockType, so a null or 0 type
            // leaves the stored lock type unchanged.
            if ((lockType ?: 0) > 0) {
                AppLockPrefs.putIntPref(
                    requireActivity(), "KEY_LOCKED_TYPE", lockType ?: 0
                )
            }
            // 41 (password changed) is sent 500 ms later, and any failure in that callback is dropped.
            dataBinding.tvLock.postDelayed({
                try {
                    // postDelayed runs on the main thread, where setValue is allowed.
                    routeViewModel.count.setValue(41)
                } catch (e: Exception) {
                }
            }, 500)
        } catch (e: Exception) {
            // If the outer block throws, 41 is sent at once.
            routeViewModel.count.setValue(41)
        }
    }

    // ---- PIN control
    private fun refreshPinList() {
        // Rebuilds the pad's display list with one ItemEnterPin(0) for each pinList item flagged
        // isEnterPin, so the shown length tracks that count; the adapter is then refreshed.
        dataBinding.pinLock.listEnterPin.clear()
        for (item in pinList) {
            if (item.isEnterPin) {
                dataBinding.pinLock.listEnterPin.add(ItemEnterPin(0))
            }
        }
        dataBinding.pinLock.adapterPinNew?.notifyDataSetChanged()
    }

    /**
     * Pattern confirmation shares the same completion path as PIN entry.
     */
    fun onPatternConfirmed() = onInputComplete()

    fun onInputComplete() {
        // Input is disabled on entry and re-enabled only in the branch that resets after too many
        // mismatches.
        isInputEnabled = false
        try {
            // A null lockType falls back to stage, which is 1 after initViews, so the PIN
            // confirmation branch runs.
            val targetType = lockType ?: stage
            if (targetType == 2) {
                try {
                    val pattern = pattern?.cells
                    AppLockPrefs.putStringPref(
                        requireActivity(), "DOT_PATTERN", AppLockPrefs.gson.toJson(pattern as ArrayList<Int>)
                    )
                    finishSetup()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }

            // Everything from here on sets up the PIN confirmation step: the prompt changes and
            // the pad is redrawn from pinList.
            isConfirming = true
            dataBinding.tvLock.text = resources.getString(R.string.make_pass_again)
            dataBinding.tvLock.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color22326B)
            )
            refreshPinList()
            dataBinding.pinLock.setListenerEnterComplete { data: List<ItemEnterPin> ->
                if (data.size == pinList.size && data.indices.all { index -> data[index].numberPin == pinList[index].numberPin }) {
                    try {
                        AppLockPrefs.putStringPref(
                            requireActivity(),
                            "KEY_PIN",
                            AppLockPrefs.gson.toJson(pinList)
                        )
                        finishSetup()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // The display is refreshed before deciding between a warning and a reset, so
                    // the pad is redrawn on every mismatch.
                    errorCount++
                    refreshPinList()
                    // errorCount reaches 1 on the first mismatch, which is below 2, so the user
                    // gets a 350 ms vibration and red text.
                    if (errorCount < maxErrors) {
                        try {
                            val context = requireContext()
                            val mVibrator =
                                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if (mVibrator != null) {
                                    mVibrator.vibrate(
                                        VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE)
                                    )
                                }
                            } else {
                                if (mVibrator != null) {
                                    mVibrator.vibrate(350)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        dataBinding.tvLock.setTextColor(
                            ContextCompat.getColor(requireActivity(), R.color.colorFF4141)
                        )
                    } else {
                        // quá số lần
                        isInputEnabled = true
                        // On the second mismatch the counter returns to 0, so the next
                        // confirmation round again allows one warning before resetting.
                        errorCount = 0
                        try {
                            val context = requireContext()
                            val mVibrator =
                                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if (mVibrator != null) {
                                    mVibrator.vibrate(
                                        VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE)
                                    )
                                }
                            } else {
                                if (mVibrator != null) {
                                    mVibrator.vibrate(350)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Leaving confirm mode and showing the begin-input prompt sends the user
                        // back to entering a new PIN.
                        isConfirming = false
                        dataBinding.tvLock.text = getString(R.string.begin_input_pwd)
                        dataBinding.tvLock.setTextColor(
                            ContextCompat.getColor(requireActivity(), R.color.color22326B)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun setupListeners() {
       // Fetching through the activity's provider returns the same CountViewModel instance that
       // other users in that activity share.
       routeViewModel = ViewModelProvider(requireActivity()).get(CountViewModel::class.java)
    }




    override fun loadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun resetPatternDelayed() {
        val d = dataBinding.patternLock
        val patternView = d.binding.patternLockView
        // The clear is posted 400 ms later, on the pattern container, so the error or confirmation
        // feedback stays visible before the drawing is wiped.
        d.postDelayed({ patternView.clearPattern() }, 400)
    }

}
