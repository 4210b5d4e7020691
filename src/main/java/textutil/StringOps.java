package textutil;

import kotlin.text.StringsKt;

/**
 * Kotlin's trim and contains for strings, under the names app.lock.support.AppUtils calls.
 */
public final class StringOps {

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static boolean contains(String text, String other) {
        return StringsKt.contains(text, other, false);
    }
}
