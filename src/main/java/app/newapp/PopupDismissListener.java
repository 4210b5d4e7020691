package app.newapp;

import cf.i_2;

import android.content.DialogInterface;

public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final /* synthetic */ NewAppReceiver owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NewAppReceiver owner = this.owner;
        i_2.f(owner, "this$0");
        owner.dialog = null;
    }

    public PopupDismissListener(NewAppReceiver owner) {
        this.owner = owner;
    }
}
