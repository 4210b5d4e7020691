/*
 * Stand-in for the one static of the R8-merged class androidx.activity.o_2 that app/lock/support/AppUtils.java still
 * calls: y(future, name), the ads library's hook that logs a failed future under name. Its other statics are mended
 * to public API (Integer.compare, String.format).
 */
package androidx.activity;

public final class o_2 {
    public static void y(Object future, String name) {
    }
}
