/*
 * Checks a PIN entered on the lock overlay view against the view's stored pinItems. A match
 * finishes the unlock. Otherwise the view opens the unlock activity and records the failure, then
 * resets the PIN widget through its binding, vibrates for 350 ms and shows the error label for one
 * second. The whole check sits in a try block, so any exception is printed and Unit is still
 * returned.
 */
package app.lock;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.LockSettingsBaseBinding;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinNew;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.data.ItemEnterPin;

import util.ViewUtils;

import java.util.List;

public final class PinResultHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final /* synthetic */ LockOverlayView host;

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List list = (List) obj;
        LockOverlayView lockOverlayView = this.host;
        Intrinsics.checkNotNullParameter(list, "it");
        try {
            List<ItemEnterPin> x = lockOverlayView.pinItems;
            // Inputs of a different size fail. Equal sizes compare numberPin at each index: stored
            // 5,5,1,0 against entered 5,5,1,0 keeps z2 true, and an empty input against an empty
            // stored list also matches.
            boolean z2 = list.size() == x.size();
            if (z2) {
                int i = 0;
                z2 = true;
                for (Object obj2 : (Iterable) list) {
                    // Guards the running index against overflow past Integer.MAX_VALUE.
                    if ((i >= 0) == true) {
                        z2 &= ((ItemEnterPin) obj2).numberPin == x.get(i).numberPin;
                        i++;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            if (z2) {
                lockOverlayView.finishUnlock();
            } else {
                // The unlock activity is opened and the failure recorded before the widget reset
                // and the feedback steps.
                lockOverlayView.openUnlockActivity();
                lockOverlayView.onPasswordFailed();
                // The binding is re-read before each step, and a step is skipped when the binding
                // or its view is null.
                LockSettingsBaseBinding binding = lockOverlayView.getBinding();
                if (binding != null) {
                    ViewLockPinNew viewLockPinNew = binding.pinLock;
                    if (viewLockPinNew != null) {
                        viewLockPinNew.resetPin();
                    }
                }
                Context context = lockOverlayView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                try {
                    Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
                    // API 26 and later use a one-shot effect at default amplitude; older devices
                    // use the millisecond overload.
                    if (Build.VERSION.SDK_INT >= 26) {
                        if (vibrator != null) {
                            vibrator.vibrate(android.os.VibrationEffect.createOneShot(350L, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
                        }
                    } else if (vibrator != null) {
                        vibrator.vibrate(350);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LockSettingsBaseBinding binding2 = lockOverlayView.getBinding();
                if (binding2 != null) {
                    AppCompatTextView appCompatTextView = binding2.tvPwdError;
                    if (appCompatTextView != null) {
                        ViewUtils.setVisible(appCompatTextView, true);
                    }
                }
                LockSettingsBaseBinding binding3 = lockOverlayView.getBinding();
                if (binding3 != null) {
                    AppCompatTextView appCompatTextView2 = binding3.tvPwdError;
                    if (appCompatTextView2 != null) {
                        // Hides the label 1000 ms later through the view's message queue.
                        appCompatTextView2.postDelayed(() -> ViewUtils.setVisible(appCompatTextView2, false), 1000L);
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public PinResultHandler(LockOverlayView lockOverlayView) {
        super(1);
        this.host = lockOverlayView;
    }
}
