/*
 * RxJava mapping function that ignores the emitted Long. On each emission it returns the current
 * KEY_SHOW_UNLOCK_SCREEN preference, read through the owner view's context and defaulting to
 * false.
 */
package app.lock;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import applock.prefs.AppLockPrefs;

public final class UnlockScreenFilter implements io.reactivex.rxjava3.functions.Function<Long, Boolean> {
    public final /* synthetic */ LockOverlayView owner;

    @Override
    public final Boolean apply(Long obj) {
        Long l = (Long) obj;
        View view = this.owner;
        Intrinsics.checkNotNullParameter(view, "this$0");
        // A null emission fails this check and throws, even though the value is never used.
        Intrinsics.checkNotNullParameter(l, "it");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return Boolean.valueOf(AppLockPrefs.getBooleanPref(context, "KEY_SHOW_UNLOCK_SCREEN", false));
    }

    public UnlockScreenFilter(LockOverlayView lockOverlayView) {
        this.owner = lockOverlayView;
    }
}
