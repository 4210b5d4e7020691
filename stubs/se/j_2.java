package se;

/** The name R8 gave kotlin.Unit, whose instance the first commit's Java lambdas return as se.j_2.a. */
public final class j_2 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j_2() {
    }
}
