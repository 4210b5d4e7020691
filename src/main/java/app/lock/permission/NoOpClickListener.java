package app.lock.permission;

import android.view.View;

import bf.l_2;

import cf.i_2;
import cf.j_2;

// Click action that takes the click without doing anything.
public final class NoOpClickListener extends j_2 implements l_2 {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
        super(1);
    }

    @Override
    public final Object e(Object o) {
        i_2.f((View) o, "it");
        return se.j_2.a;
    }
}
