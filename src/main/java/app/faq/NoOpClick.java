package app.faq;

import bf.l_2;

import cf.j_2;

/**
 * Click handler that ignores its argument. It holds no state, so one shared INSTANCE serves every
 * use.
 */
public final class NoOpClick extends j_2 implements l_2 {
    @Override
    public final Object e(Object p1) {
        return se.j_2.a;
    }

    public NoOpClick() {
        super(1);
    }

    public static final NoOpClick INSTANCE = new NoOpClick();
}
