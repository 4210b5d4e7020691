/*
 * One shared stateless INSTANCE serves every caller.
 */
package app.lock.permission;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Click action that takes the click without doing anything.
public final class NoOpClickListener extends Lambda implements Function1 {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-View argument throws ClassCastException, and a null one fails the null check.
        Intrinsics.checkNotNullParameter((View) o, "it");
        return Unit.INSTANCE;
    }
}
