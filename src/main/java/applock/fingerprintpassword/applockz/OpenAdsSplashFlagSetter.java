/*
 * One-argument callback that, when invoked, stores true under "KEY_LOAD_OPEN_ADS_SPLASH" in
 * preferences, using the application context of the held MainActivity.
 */
package applock.fingerprintpassword.applockz;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import applock.prefs.AppLockPrefs;

public final class OpenAdsSplashFlagSetter extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final MainActivity activity;

    public OpenAdsSplashFlagSetter(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Marks that the open-app ad should be loaded on the splash screen
    @Override
    public final Unit invoke(Boolean isAllClose) {
        // Unboxing makes a null argument throw NullPointerException. Otherwise the value does not
        // change what is stored.
        isAllClose.booleanValue();
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AppLockPrefs.putBooleanPref(applicationContext, "KEY_LOAD_OPEN_ADS_SPLASH", true);
        return Unit.INSTANCE;
    }
}
