package app.lock;

import cf.i_2;

import android.content.Context;
import android.view.View;

import applock.prefs.AppLockPrefs;

public final class UnlockScreenFilter implements io.reactivex.rxjava3.functions.Function<Long, Boolean> {
    public final /* synthetic */ LockOverlayView owner;

    @Override
    public final Boolean apply(Long obj) {
        Long l = (Long) obj;
        View view = this.owner;
        i_2.f(view, "this$0");
        i_2.f(l, "it");
        Context context = view.getContext();
        i_2.e(context, "context");
        return Boolean.valueOf(AppLockPrefs.getBooleanPref(context, "KEY_SHOW_UNLOCK_SCREEN", false));
    }

    public UnlockScreenFilter(LockOverlayView lockOverlayView) {
        this.owner = lockOverlayView;
    }
}
