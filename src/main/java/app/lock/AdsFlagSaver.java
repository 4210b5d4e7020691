/*
 * Kotlin one-argument callback that ignores its Boolean and stores KEY_OPEN_ADS as true in the app
 * preferences, using the host activity's application context.
 */
package app.lock;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import applock.prefs.AppLockPrefs;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AdsFlagSaver extends Lambda implements Function1 {
    public final /* synthetic */ BaseOverlayValidationActivity host;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        BaseOverlayValidationActivity baseOverlayValidationActivity = this.host;
        // The application context is used rather than the activity itself. If it is null, the
        // not-null check throws before anything is written.
        Context applicationContext = baseOverlayValidationActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AppLockPrefs.putBooleanPref(applicationContext, "KEY_OPEN_ADS", true);
        return Unit.INSTANCE;
    }

    public AdsFlagSaver(BaseOverlayValidationActivity baseOverlayValidationActivity) {
        super(1);
        this.host = baseOverlayValidationActivity;
    }
}
