package core;

/**
 * Holds Kotlin's Unit value for the Java lambdas that return it under this name.
 */
public final class Unit {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
