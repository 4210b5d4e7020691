/*
 * Shows a row of PIN slots above a non-scrolling 3-column keypad, and types or deletes digits in
 * the slots on each tap. The constructor sizes the slots from the KEY_PIN_CODE_SIZE preference,
 * inflates layout_pin_lock, attaches an EnterPinAdapter and then builds the keypad with
 * updateNumberAdapter. Each keypad tap edits listEnterPin in place, refreshes the changed slot,
 * calls listenerEnter with the live list and posts an ActionRunnable 500 ms later. shuffleNumbers
 * rebuilds pinNumbers in a random order and then rebuilds the keypad. Unlike the default PIN view,
 * no tap is ever blocked, and filling the last slot sets no flag here.
 */
package applock.fingerprintpassword.applockz.ui.widget;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ActionRunnable;

import applock.fingerprintpassword.applockz.R;

import app.binding.PinKeypadBinding;

import delayed.DelayedRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import lockpin.LockPinInteractor;


import app.data.ItemEnterPin;
import app.data.ItemNumber;

import app.pin.numpad.NumberGridAdapter;

import app.pin.list.EnterPinAdapter;

import applock.prefs.AppLockPrefs;

import kotlin.collections.CollectionsKt;

import utils.ViewUtils;
import vibration.VibrationHelper;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ViewLockPinNew extends LinearLayoutCompat {
    /**
     * The entered PIN, one item per slot, filled left to right. It is final and shared with the
     * slot adapter, so it is only mutated in place.
     */
    public final ArrayList<ItemEnterPin> listEnterPin;
    public Function1<? super List<ItemEnterPin>, Unit> listenerEnter;
    public Function1<? super List<ItemEnterPin>, Unit> listenerEnterComplete;
    public EnterPinAdapter adapterPinNew;
    public int size;
    /**
     * The keypad layout read by position when a key is tapped. shuffleNumbers replaces it and then
     * rebuilds the adapter.
     */
    public ArrayList<ItemNumber> pinNumbers;
    public NumberGridAdapter adapterNumber;
    /**
     * Only compared against 10 in shuffleNumbers, and nothing in this class changes it.
     */
    public int shuffleCount;
    public PinKeypadBinding binding;
    /**
     * Stored through its setter and returned by its getter. Nothing in this class invokes it.
     */
    public Function1<? super Boolean, Unit> callbackClosePinCode;

    public static final int DEFAULT_VALUE = 0;

    public ViewLockPinNew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        this.listEnterPin = new ArrayList<>();
        this.pinNumbers = new ArrayList<>();
        // A stored 0 falls back to 4 slots, while a negative value leaves the slot list empty.
        int i = AppLockPrefs.getIntPref(context, "KEY_PIN_CODE_SIZE");
        if (i == 0) {
            i = 4;
        }
        this.size = i;
        this.listEnterPin.clear();
        int size = this.size;
        int count = 1;
        // Adds exactly size new items, counting from 1 up to size inclusive.
        if (size >= 1) {
            while (true) {
                this.listEnterPin.add(new ItemEnterPin(0));
                if (count == size) {
                    break;
                } else {
                    count++;
                }
            }
        }
        this.pinNumbers = new ArrayList<>();
        this.pinNumbers.addAll(LockPinInteractor.getDefaultNumbers());
        // Inflating with attachToRoot true places the layout inside this view before the binding
        // is taken from it.
        PinKeypadBinding pinKeypadBindingBind = PinKeypadBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_pin_lock, this, true));
        setBinding(pinKeypadBindingBind);
        RecyclerView recyclerView = getBinding().rvEnterPin;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvEnterPin");
        ViewUtils.setRecyclerEnabled(recyclerView, true);
        Context context_ = getContext();
        Intrinsics.checkNotNullExpressionValue(context_, "context");
        // A new LockPinInteractor instance serves as the slot adapter's listener.
        LockPinInteractor pinListener = new LockPinInteractor();
        this.adapterPinNew = new EnterPinAdapter(context_, this.listEnterPin, pinListener);
        getBinding().rvEnterPin.setAdapter(this.adapterPinNew);
        // The first keypad uses the default, unshuffled key list from LockPinInteractor.
        updateNumberAdapter();
    }

    public final NumberGridAdapter getAdapterNumber() {
        return this.adapterNumber;
    }

    public final EnterPinAdapter getAdapterPinNew() {
        return this.adapterPinNew;
    }

    /**
     * Throws if called before the constructor has set the binding.
     */
    public final PinKeypadBinding getBinding() {
        PinKeypadBinding pinKeypadBinding = this.binding;
        if (pinKeypadBinding != null) {
            return pinKeypadBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final Function1<Boolean, Unit> getCallbackClosePinCode() {
        return (Function1<Boolean, Unit>) (Function1) this.callbackClosePinCode;
    }

    public final List<ItemEnterPin> getListEnterPin() {
        return this.listEnterPin;
    }

    public final Function1<List<ItemEnterPin>, Unit> getListenerEnter() {
        return (Function1<List<ItemEnterPin>, Unit>) (Function1) this.listenerEnter;
    }

    public final Function1<List<ItemEnterPin>, Unit> getListenerEnterComplete() {
        return (Function1<List<ItemEnterPin>, Unit>) (Function1) this.listenerEnterComplete;
    }

    public final int getSize() {
        return this.size;
    }

    /** Same as resetPin (the lock overlay's name for it). */
    public final void useValue() {
        resetPin();
    }

    /**
     * Every slot returns to empty, with isEnterPin false and numberPin -1, and the whole entry list
     * is refreshed.
     */
    public final void resetPin() {
        Iterator<ItemEnterPin> it = this.listEnterPin.iterator();
        while (it.hasNext()) {
            ItemEnterPin next = it.next();
            next.isEnterPin = false;
            next.numberPin = -1;
        }
        EnterPinAdapter adapterPinNew = this.adapterPinNew;
        if (adapterPinNew != null) {
            adapterPinNew.notifyDataSetChanged();
        }
    }

    public final void setAdapterNumber(NumberGridAdapter numberGridAdapter) {
        this.adapterNumber = numberGridAdapter;
    }

    public final void setAdapterPinNew(EnterPinAdapter enterPinAdapter) {
        this.adapterPinNew = enterPinAdapter;
    }

    public final void setBinding(PinKeypadBinding pinKeypadBinding) {
        Intrinsics.checkNotNullParameter(pinKeypadBinding, "<set-?>");
        this.binding = pinKeypadBinding;
    }

    public final void setCallbackClosePinCode(Function1<? super Boolean, Unit> function1) {
        this.callbackClosePinCode = function1;
    }

    public final void setListenerEnter(Function1<? super List<ItemEnterPin>, Unit> function1) {
        this.listenerEnter = function1;
    }

    public final void setListenerEnterComplete(Function1<? super List<ItemEnterPin>, Unit> function1) {
        this.listenerEnterComplete = function1;
    }

    public final void setScreenRandomKeyboard(boolean screenRandomKeyboard) {
    }

    /**
     * Changes only the field. The slot list keeps the length it was given at construction.
     */
    public final void setSize(int i) {
        this.size = i;
    }

    /**
     * Empties pinNumbers, then builds a fresh 12-key list from a shuffled copy of 0 to 9. For a
     * shuffle of 3,7,0,9,1,4,8,2,6,5, the keys are 3,7,0,9,1,4,8,2,6, then -2, 5, -1.
     */
    public final void shuffleNumbers() {
        this.pinNumbers.clear();
        ArrayList<Integer> arrayList = new ArrayList<>();
        int i = 0;
        for (int digit = 0; digit < 10; digit++) {
            arrayList.add(Integer.valueOf(digit));
        }
        // The digits 0 to 9 are already unique, so distinct keeps all ten, and the copy below
        // always holds exactly ten.
        Iterable iterable = (Iterable) CollectionsKt.distinct(arrayList);
        ArrayList digits;
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            digits = new ArrayList<>(collection);
        } else {
            digits = new ArrayList<>();
            CollectionsKt.toCollection(iterable, digits);
        }
        Collections.shuffle(digits);
        // Keypad order: nine shuffled digits, the -2 key, the last digit, the -1 key
        ArrayList<ItemNumber> arrayList2 = new ArrayList<>();
        for (; i < 9; i++) {
            arrayList2.add(new ItemNumber(((Number) digits.get(i)).intValue()));
        }
        arrayList2.add(new ItemNumber(-2));
        arrayList2.add(new ItemNumber(((Number) digits.get(9)).intValue()));
        arrayList2.add(new ItemNumber(-1));
        this.pinNumbers = arrayList2;
        // The adapter must be rebuilt because the old one still holds the previous list.
        updateNumberAdapter();
        // The follow-up is posted on the keypad view 100 ms later, and only while shuffleCount is
        // below 10.
        if (this.shuffleCount < 10) {
            getBinding().rvNumberPin.postDelayed(new DelayedRunnable(6, this), 100L);
        }
    }

    /**
     * Builds a new NumberGridAdapter and tap listener over the current pinNumbers, and installs
     * them with a fixed 3-column grid. It is called after every change to the key list.
     */
    public final void updateNumberAdapter() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Re-read on each rebuild and passed to the adapter, so a changed preference only takes
        // effect after the next rebuild.
        boolean z = AppLockPrefs.getBooleanPref(context, "KEY_HASH_SOFT", false);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        ArrayList<ItemNumber> arrayList = this.pinNumbers;
        NumberGridAdapter.OnGridNumberClickListener onGridNumberClickListener = new NumberGridAdapter.OnGridNumberClickListener() {
            @Override
            public final void onNumberClick(ItemNumber item, int position) {
                Context context3;
                // Starts true and becomes false only when a digit fills a slot other than the
                // last. Delete, the -2 key and taps with no empty slot leave it true.
                Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                booleanRef.element = true;
                // -1 deletes the last entered digit; -2 changes no digit here
                int i = pinNumbers.get(position).number;
                if (i != -2) {
                    if (i != -1) {
                        context3 = getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "context");
                        // API 26 and later use the helper's vibration effect, while older devices
                        // get a 50 ms pulse. Errors are only printed, so the digit is still
                        // entered.
                        try {
                            Vibrator vibrator = (Vibrator) context3.getSystemService("vibrator");
                            if (Build.VERSION.SDK_INT >= 26) {
                                if (vibrator != null) {
                                    vibrator.vibrate(VibrationHelper.createDefaultVibration());
                                }
                            } else if (vibrator != null) {
                                vibrator.vibrate(50L);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        int size = getListEnterPin().size();
                        int i2 = 0;
                        // Finds the first empty slot. Slots fill in order, so this is the next
                        // position. When all slots are full, the tap changes nothing.
                        while (true) {
                            if (i2 >= size) {
                                break;
                            }
                            ItemEnterPin itemEnterPin = getListEnterPin().get(i2);
                            if (!itemEnterPin.isEnterPin) {
                                // With 4 slots, filling index 3 sets true and filling index 0 sets
                                // false.
                                booleanRef.element = getListEnterPin().indexOf(itemEnterPin) == getListEnterPin().size() - 1;
                                itemEnterPin.isEnterPin = true;
                                itemEnterPin.numberPin = item.number;
                                EnterPinAdapter adapterPinNew = getAdapterPinNew();
                                if (adapterPinNew != null) {
                                    adapterPinNew.notifyItemChanged(i2);
                                }
                                break;
                            } else {
                                i2++;
                            }
                        }
                    } else {
                        context3 = getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "context");
                        try {
                            Vibrator vibrator = (Vibrator) context3.getSystemService("vibrator");
                            if (Build.VERSION.SDK_INT >= 26) {
                                if (vibrator != null) {
                                    vibrator.vibrate(VibrationHelper.createDefaultVibration());
                                }
                            } else if (vibrator != null) {
                                vibrator.vibrate(50L);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // Walks back from the last slot and clears the first filled one found,
                        // which is the latest digit. With 2 of 4 filled, index 1 is cleared.
                        for (int index = getListEnterPin().size() - 1; -1 < index; index--) {
                            if (getListEnterPin().get(index).isEnterPin) {
                                getListEnterPin().get(index).isEnterPin = false;
                                getListEnterPin().get(index).numberPin = -1;
                                EnterPinAdapter adapterPinNew2 = getAdapterPinNew();
                                if (adapterPinNew2 != null) {
                                    adapterPinNew2.notifyItemChanged(index);
                                }
                                break;
                            }
                        }
                    }
                }
                // Runs after every tap, including the -2 key, with the live slot list.
                Function1<List<ItemEnterPin>, Unit> listenerEnter = getListenerEnter();
                if (listenerEnter != null) {
                    listenerEnter.invoke(getListEnterPin());
                }
                // Hands the flag to the runnable, which runs 500 ms after the tap.
                ViewLockPinNew.this.postDelayed(new ActionRunnable(ViewLockPinNew.this, 1, booleanRef), 500L);
            }
        };
        this.adapterNumber = new NumberGridAdapter(context2, z, arrayList, onGridNumberClickListener);
        RecyclerView recyclerView = getBinding().rvNumberPin;
        // A 3-column grid with scrolling disabled in both directions keeps each key at its list
        // position. The 12 shuffled keys form 4 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public final boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        });
        getBinding().rvNumberPin.setAdapter(this.adapterNumber);
    }
}
