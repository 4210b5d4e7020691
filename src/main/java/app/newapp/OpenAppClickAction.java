package app.newapp;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import bf.l_2;

import cf.i_2;
import cf.j_2;

import applock.prefs.AppLockPrefs;

import f.m_2;

public final class OpenAppClickAction extends j_2 implements l_2 {
    public final /* synthetic */ Context context;
    public final /* synthetic */ NewAppReceiver popup;

    @Override
    public final Object e(Object obj) {
        View view = (View) obj;
        i_2.f(view, "it");
        Context context = this.context;
        i_2.f(context, "context");
        AppLockPrefs.putBooleanPref(context, "KEY_NEW_APP_ADDED", false);
        context.startActivity(new Intent(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));
        m_2 appDialog = this.popup.dialog;
        if (appDialog != null) {
            appDialog.dismiss();
        }
        return se.j_2.a;
    }

    public OpenAppClickAction(Context context, NewAppReceiver newAppReceiver) {
        super(1);
        this.context = context;
        this.popup = newAppReceiver;
    }
}
