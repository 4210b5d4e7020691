package app.newapp;

import android.content.Context;
import android.view.View;

import bf.l_2;

import cf.i_2;
import cf.j_2;

import applock.prefs.AppLockPrefs;

import f.m_2;

public final class IgnoreClickAction extends j_2 implements l_2 {
    public final /* synthetic */ Context context;
    public final /* synthetic */ NewAppReceiver popup;

    @Override
    public final Object e(Object obj) {
        View view = (View) obj;
        i_2.f(view, "it");
        Context context = this.context;
        i_2.f(context, "context");
        AppLockPrefs.putBooleanPref(context, "KEY_NEW_APP_ADDED", false);
        m_2 appDialog = this.popup.dialog;
        if (appDialog != null) {
            appDialog.dismiss();
        }
        return se.j_2.a;
    }

    public IgnoreClickAction(Context context, NewAppReceiver newAppReceiver) {
        super(1);
        this.context = context;
        this.popup = newAppReceiver;
    }
}
