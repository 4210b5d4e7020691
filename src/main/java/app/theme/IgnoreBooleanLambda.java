package app.theme;

/**
 * Ignores a boolean result.
 */
public final class IgnoreBooleanLambda extends cf.j_2 implements bf.l_2 {

    /**
     * The lambda holds no state, so every caller can share this one instance.
     */
    public static final IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda();

    public IgnoreBooleanLambda() {
        super(1);
    }

    @Override
    public Object e(Object p1) {
        return se.j_2.a;
    }
}
