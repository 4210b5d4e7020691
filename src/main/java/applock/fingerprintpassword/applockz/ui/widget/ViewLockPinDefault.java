/*
 * Shows a row of PIN slots above a fixed 3-column keypad, and fills, deletes or clears slots as
 * keys are tapped. The constructor reads the slot count from the KEY_PIN_CODE_SIZE preference and
 * builds the slots. It then inflates layout_pin_lock, so the binding exists before any keypad
 * work, and wires the slot adapter and the keypad. Each tap goes through the listener built in
 * updateNumberAdapter. That listener edits listEnterPin in place, refreshes the changed slot,
 * calls listenerEnter with the live list and posts a delayed DispatchRunnable. Once the slots are
 * full, doubleClick is set and later taps are ignored until it is cleared.
 */
package applock.fingerprintpassword.applockz.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.R;

import app.binding.PinKeypadBinding;

import handlers.PostRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import lockpin.LockPinInteractor;


import app.data.ItemEnterPin;
import app.data.ItemNumber;

import app.pin.numpad.NumberAdapter;

import app.pin.list.UnlockPinAdapter;

import applock.prefs.AppLockPrefs;

import app.ads.DispatchRunnable;

import utils.ViewUtils;
import vibration.VibrationHelper;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ViewLockPinDefault extends LinearLayoutCompat {
    /**
     * The entered PIN, one item per slot, filled left to right. It is final and shared by
     * reference with the slot adapter, so it is mutated in place and never replaced.
     */
    public final ArrayList<ItemEnterPin> listEnterPin;
    /**
     * Called after every tap that passes the doubleClick check, with the live slot list rather
     * than a copy.
     */
    public Function1<? super List<ItemEnterPin>, Unit> listenerEnter;
    public Function1<? super List<ItemEnterPin>, Unit> listenerEnterComplete;
    public UnlockPinAdapter adapterPinNew;
    /**
     * The completion threshold compared against the count of filled slots. It is set from the
     * preference at construction.
     */
    public int size;
    /**
     * While true, the key listener returns at once, so no slot changes and no callback fires.
     */
    public boolean doubleClick;
    /**
     * The key list read by the listener at tap time by position. Replacing it also needs a new
     * adapter, which updateNumberAdapter builds.
     */
    public ArrayList<ItemNumber> pinNumbers;
    public NumberAdapter adapterNumber;
    /**
     * Only compared against 10 in reloadKeyboard, and nothing in this class changes it.
     */
    public int keyboardMode;
    public PinKeypadBinding binding;

    public static final int DEFAULT_VALUE = 0;

    public ViewLockPinDefault(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        listEnterPin = new ArrayList<>();
        pinNumbers = new ArrayList<>();
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, LockPinInteractor.LOCK_PIN_STYLEABLE);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr…trs, R.styleable.LockPin)");
        typedArrayObtainStyledAttributes.recycle();
        // A stored 0 means no size was saved, so 4 slots are used. A stored 6 gives 6 slots, and a
        // negative value gives none.
        int i = AppLockPrefs.getIntPref(context, "KEY_PIN_CODE_SIZE");
        if (i == 0) {
            i = 4;
        }
        this.size = i;
        this.listEnterPin.clear();
        int num = this.size;
        int i2 = 1;
        // Adds exactly size new items. With size 4, i2 runs 1, 2, 3, 4 and then breaks.
        if (num >= 1) {
            while (true) {
                this.listEnterPin.add(new ItemEnterPin(0));
                if (i2 == num) {
                    break;
                } else {
                    i2++;
                }
            }
        }
        this.pinNumbers = new ArrayList<>();
        this.pinNumbers.addAll(LockPinInteractor.getDefaultNumbers());
        // Inflating with attachToRoot true adds the layout as this view's children, and the
        // binding is bound to that inflated root.
        PinKeypadBinding pinKeypadBindingBind = PinKeypadBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_pin_lock, this, true));
        setBinding(pinKeypadBindingBind);
        RecyclerView recyclerView = getBinding().rvEnterPin;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvEnterPin");
        ViewUtils.setRecyclerEnabled(recyclerView, true);
        Context context_ = getContext();
        Intrinsics.checkNotNullExpressionValue(context_, "context");
        // An interactor with no overrides, passed only because the adapter constructor needs one.
        UnlockPinAdapter.Interactor pinListener = new UnlockPinAdapter.Interactor() {
        };
        this.adapterPinNew = new UnlockPinAdapter(context_, this.listEnterPin, pinListener);
        getBinding().rvEnterPin.setAdapter(this.adapterPinNew);
        // The first keypad uses the default, unshuffled key list with numbers shown.
        updateNumberAdapter(false);
    }

    public final NumberAdapter getAdapterNumber() {
        return this.adapterNumber;
    }

    public final UnlockPinAdapter getAdapterPinNew() {
        return this.adapterPinNew;
    }

    /**
     * Throws if the binding was never set. The constructor sets it, so this only fails on calls
     * made before construction finishes.
     */
    public final PinKeypadBinding getBinding() {
        PinKeypadBinding pinKeypadBinding = this.binding;
        if (pinKeypadBinding != null) {
            return pinKeypadBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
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
        RecyclerView.Adapter<?> eVar = this.adapterPinNew;
        if (eVar != null) {
            eVar.notifyDataSetChanged();
        }
    }

    /**
     * The slot list is made invisible, and the keypad is rebuilt from a freshly shuffled key
     * list with hideNumber true.
     */
    public final void reloadKeyboard() {
        RecyclerView recyclerView = getBinding().rvEnterPin;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvEnterPin");
        ViewUtils.setRecyclerEnabled(recyclerView, false);
        this.pinNumbers.clear();
        this.pinNumbers = LockPinInteractor.createShuffledNumbers();
        updateNumberAdapter(true);
        // The delayed follow-up is posted only while keyboardMode is below 10; it counts up and
        // shuffles again. Setting keyboardMode to 100 stops it.
        if (this.keyboardMode < 10) {
            getBinding().rvNumberPin.postDelayed(new PostRunnable(6, this), 100L);
        }
    }

    public final void setAdapterNumber(NumberAdapter numberAdapter) {
        this.adapterNumber = numberAdapter;
    }

    public final void setAdapterPinNew(UnlockPinAdapter unlockPinAdapter) {
        this.adapterPinNew = unlockPinAdapter;
    }

    public final void setBinding(PinKeypadBinding pinKeypadBinding) {
        Intrinsics.checkNotNullParameter(pinKeypadBinding, "<set-?>");
        this.binding = pinKeypadBinding;
    }

    public final void setDoubleClick(boolean doubleClick1) {
        this.doubleClick = doubleClick1;
    }

    public final void setListenerEnter(Function1<? super List<ItemEnterPin>, Unit> function1) {
        this.listenerEnter = function1;
    }

    public final void setListenerEnterComplete(Function1<? super List<ItemEnterPin>, Unit> function1) {
        this.listenerEnterComplete = function1;
    }

    /**
     * Changes only the completion threshold. listEnterPin keeps its old length, so a larger value
     * than the slot count means the full check never passes.
     */
    public final void setSize(int i) {
        this.size = i;
    }

    /**
     * Builds a new NumberAdapter over the current pinNumbers and a new tap listener, then installs
     * it with a non-scrolling 3-column grid. Call it again after pinNumbers is replaced.
     */
    public final void updateNumberAdapter(boolean hideNumber) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ArrayList<ItemNumber> arrayList = this.pinNumbers;
        NumberAdapter.OnNumberClickListener onNumberClickListener = new NumberAdapter.OnNumberClickListener() {
            @Override
            public final void onNumberClick(ItemNumber item, int position) {
                Context context2;
                // Starts true and becomes false only when a digit fills a slot other than the
                // last. Delete, clear and taps with no empty slot leave it true.
                Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                booleanRef.element = true;
                // Checked before any vibration or slot change, so a full PIN cannot be overtyped
                // while the flag is set.
                if (doubleClick) {
                    return;
                }
                // -2 clears the whole PIN, -1 deletes the last entered digit
                int i = pinNumbers.get(position).number;
                if (i == -2) {
                    resetPin();
                } else if (i != -1) {
                    context2 = getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    try {
                        Vibrator vibrator = (Vibrator) context2.getSystemService("vibrator");
                        // API 26 and later get the helper's vibration effect, while older devices
                        // get a 50 ms pulse. Any failure is only printed, so entry continues
                        // without haptics.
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
                    // Finds the first empty slot. Because slots fill left to right, this is the
                    // next position to type. If all slots are full, nothing changes.
                    while (true) {
                        if (i2 >= size) {
                            break;
                        }
                        ItemEnterPin itemEnterPin = getListEnterPin().get(i2);
                        if (!itemEnterPin.isEnterPin) {
                            // True only when the slot being filled is the last one. With 4 slots,
                            // filling index 3 gives true and filling index 1 gives false.
                            booleanRef.element = getListEnterPin().indexOf(itemEnterPin) == getListEnterPin().size() - 1;
                            itemEnterPin.isEnterPin = true;
                            itemEnterPin.numberPin = item.number;
                            RecyclerView.Adapter<?> adapterPinNew = getAdapterPinNew();
                            if (adapterPinNew != null) {
                                adapterPinNew.notifyItemChanged(i2);
                            }
                            // Counts the filled slots after this digit. For example, with size 4
                            // and three filled before, the count becomes 4 and reaches the
                            // threshold.
                            Iterable<ItemEnterPin> iterable = getListEnterPin();
                            ArrayList<ItemEnterPin> arrayList2 = new ArrayList<>();
                            for (ItemEnterPin itemEnterPin3 : iterable) {
                                if (itemEnterPin3.isEnterPin) {
                                    arrayList2.add(itemEnterPin3);
                                }
                            }
                            // The threshold is size: only the digit that fills the last slot sets
                            // doubleClick. It also posts a runnable 500 ms later.
                            if (arrayList2.size() >= getSize()) {
                                setDoubleClick(true);
                                new Handler().postDelayed(new androidx.activity.g(3, ViewLockPinDefault.this), 500L);
                            }
                            break;
                        } else {
                            i2++;
                        }
                    }
                } else {
                    context2 = getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    try {
                        Vibrator vibrator = (Vibrator) context2.getSystemService("vibrator");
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
                    // Scans from the end backward and clears only the first filled slot it meets,
                    // which is the most recently typed digit. With 3 of 4 filled, index 2 is
                    // cleared; with none filled, nothing happens.
                    for (int index = getListEnterPin().size() - 1; -1 < index; index--) {
                        if (getListEnterPin().get(index).isEnterPin) {
                            getListEnterPin().get(index).isEnterPin = false;
                            getListEnterPin().get(index).numberPin = -1;
                            RecyclerView.Adapter<?> adapterPinNew2 = getAdapterPinNew();
                            if (adapterPinNew2 != null) {
                                adapterPinNew2.notifyItemChanged(index);
                            }
                            break;
                        }
                    }
                }
                // Runs for digit, delete and clear alike, after the slot list has already been
                // updated.
                Function1<List<ItemEnterPin>, Unit> listenerEnter = getListenerEnter();
                if (listenerEnter != null) {
                    listenerEnter.invoke(getListEnterPin());
                }
                // Passes the flag set above to the runnable, which runs 500 ms after the tap.
                ViewLockPinDefault.this.postDelayed(new DispatchRunnable(ViewLockPinDefault.this, 0, booleanRef), 500L);
            }
        };
        this.adapterNumber = new NumberAdapter(context, hideNumber, arrayList, onNumberClickListener);
        RecyclerView recyclerView = getBinding().rvNumberPin;
        // A grid with both scroll directions disabled keeps every key fixed, so position always
        // matches the index in pinNumbers.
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
