/*
 * Checks a PIN entered in the host activity against its stored pinCodeList. A match calls the
 * unlock-success path. A mismatch reports a wrong password, resets the PIN widget, vibrates for
 * 350 ms and shows the error label for one second.
 */
package app.lock;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import androidx.appcompat.widget.AppCompatTextView;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinNew;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.data.ItemEnterPin;

import util.ViewUtils;

import java.util.List;

public final class PinMismatchHandler extends Lambda implements Function1 {
    public final /* synthetic */ BaseOverlayValidationActivity host;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        BaseOverlayValidationActivity baseOverlayValidationActivity = this.host;
        List list2 = list;
        List<ItemEnterPin> list3 = baseOverlayValidationActivity.pinCodeList;
        boolean z = false;
        // Lists of different lengths fail at once. Equal lengths are compared numberPin by
        // numberPin at each index; stored 1,2,3,4 against entered 1,2,3,5 leaves z false. Two
        // empty lists count as a match.
        if (list2.size() == list3.size()) {
            z = true;
            int i = 0;
            for (Object obj2 : list2) {
                // Guards the running index against overflow past Integer.MAX_VALUE.
                if ((i >= 0) == true) {
                    z &= ((ItemEnterPin) obj2).numberPin == list3.get(i).numberPin;
                    i++;
                } else {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        if (z) {
            baseOverlayValidationActivity.onUnlockSuccess();
        } else {
            baseOverlayValidationActivity.handleWrongPassword();
            ((ViewLockPinNew) baseOverlayValidationActivity.findViewCachedById(R.id.pinLock)).resetPin();
            Context applicationContext = baseOverlayValidationActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            try {
                Vibrator vibrator = (Vibrator) applicationContext.getSystemService("vibrator");
                // API 26 and later use a one-shot VibrationEffect at default amplitude; older
                // versions use the plain millisecond overload.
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
            AppCompatTextView appCompatTextView = (AppCompatTextView) baseOverlayValidationActivity.findViewCachedById(R.id.tvPwdError);
            if (appCompatTextView != null) {
                ViewUtils.setVisible(appCompatTextView, true);
            }
            // The label is looked up again and hidden 1000 ms later by a runnable posted on the
            // view.
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) baseOverlayValidationActivity.findViewCachedById(R.id.tvPwdError);
            if (appCompatTextView2 != null) {
                appCompatTextView2.postDelayed(() -> ViewUtils.setVisible(appCompatTextView2, false), 1000L);
            }
        }
        return Unit.INSTANCE;
    }

    public PinMismatchHandler(BaseOverlayValidationActivity baseOverlayValidationActivity) {
        super(1);
        this.host = baseOverlayValidationActivity;
    }
}
