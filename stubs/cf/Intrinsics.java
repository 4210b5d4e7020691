package cf;

/**
 * Kotlin's kotlin.jvm.internal.Intrinsics under the half-renamed name that the first commit's Java
 * code imports: the R8 names of cf.i_2, and the members those files call by their own names.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return i_2.a(first, second);
    }

    public static void e(Object value, String expression) {
        i_2.e(value, expression);
    }

    public static void f(Object value, String name) {
        i_2.f(value, name);
    }

    public static void k(String propertyName) {
        i_2.k(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return i_2.a(first, second);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        i_2.e(value, expression);
    }
}
