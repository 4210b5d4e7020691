/*
 * Click callback that does nothing beyond requiring a non-null view, so a null view throws; a
 * single shared instance is exposed as INSTANCE.
 */
package app.lock.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpViewClick extends Lambda implements Function1 {

    public static final NoOpViewClick INSTANCE = new NoOpViewClick();

    public NoOpViewClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
