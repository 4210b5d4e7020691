package runtime;

/**
 * Kotlin's parameter null check (kotlin.jvm.internal.Intrinsics) under the name its Java callers
 * import.
 */
public final class Intrinsics {

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
