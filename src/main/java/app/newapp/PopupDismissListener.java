/*
 * Dismiss listener that nulls the owning receiver's dialog field, so the next qualifying install
 * creates a new dialog instead of reusing the dismissed one.
 */
package app.newapp;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final /* synthetic */ NewAppReceiver owner;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NewAppReceiver owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dialog = null;
    }

    public PopupDismissListener(NewAppReceiver owner) {
        this.owner = owner;
    }
}
