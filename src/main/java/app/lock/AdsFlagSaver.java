package app.lock;

import android.content.Context;

import applock.prefs.AppLockPrefs;

import cf.i_2;
import cf.j_2;

import bf.l_2;

public final class AdsFlagSaver extends j_2 implements l_2 {
    public final /* synthetic */ BaseOverlayValidationActivity host;

    @Override
    public final Object e(Object obj) {
        ((Boolean) obj).booleanValue();
        BaseOverlayValidationActivity baseOverlayValidationActivity = this.host;
        Context applicationContext = baseOverlayValidationActivity.getApplicationContext();
        i_2.e(applicationContext, "applicationContext");
        AppLockPrefs.putBooleanPref(applicationContext, "KEY_OPEN_ADS", true);
        return se.j_2.a;
    }

    public AdsFlagSaver(BaseOverlayValidationActivity baseOverlayValidationActivity) {
        super(1);
        this.host = baseOverlayValidationActivity;
    }
}
