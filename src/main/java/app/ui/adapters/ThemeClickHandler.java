/*
 * Click action for a theme row: given the clicked View, it passes the ThemeImage captured at bind
 * time to the holder's ThemeInteractor.
 */
package app.ui.adapters;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.ThemeImage;

public final class ThemeClickHandler extends Lambda implements Function1 {
    public final ThemeViewHolder holder;
    public final ThemeImage item;

    public ThemeClickHandler(ThemeViewHolder holder, ThemeImage item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    /**
     * The generic Function1 entry point casts its argument to View and returns Unit, as Kotlin
     * callers expect.
     */
    @Override
    public final Object invoke(Object it) {
        invoke((View) it);
        return Unit.INSTANCE;
    }

    public void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ThemeAdapter.ThemeInteractor interactor = this.holder.interactor;
        this.holder.getAbsoluteAdapterPosition();
        // The item is the one bound when this handler was made, not looked up by position.
        interactor.onThemeSelected(this.item);
    }
}
