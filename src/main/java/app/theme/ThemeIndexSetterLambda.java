package app.theme;

/**
 * Sets the owner's downloading position to [p1].
 */
public final class ThemeIndexSetterLambda extends cf.j_2 implements bf.l_2 {

    public final ThemeFragment owner;

    public ThemeIndexSetterLambda(ThemeFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object e(Object p1) {
        // p1 must be a Number, or the cast throws ClassCastException. A fractional value is
        // truncated to an int.
        int intValue = ((Number) p1).intValue();
        owner.downloadingPosition = intValue;
        return se.j_2.a;
    }
}
