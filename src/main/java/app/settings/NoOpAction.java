package app.settings;

public final class NoOpAction extends cf.j_2 implements bf.l_2 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public final Object e(Object obj) {
        ((Boolean) obj).booleanValue();
        return se.j_2.a;
    }
}
