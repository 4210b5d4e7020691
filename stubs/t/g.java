/*
 * Stand-in for an R8-synthetic helper t.g (a library's enum-to-code mapping): c(ordinal) gives the heart beat code
 * (NONE 0, SDK 1, GLOBAL 2, COMBINED 3) that the merged class app/lock/prompt/TaskCallback sends.
 */
package t;

public final class g {
    public static int c(int ordinal) {
        return ordinal;
    }
}
