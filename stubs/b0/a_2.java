/*
 * Stand-in for a library's R8 merged holder under its R8 name b0.a_2 (not the app's own; no registry here serves it).
 * Only what app/lock/biometric/CmacHelper.java, a merged class, uses: V, the builder's "must be set" check.
 */
package b0;

public final class a_2 {
    public static void V(Class type, Object value) {
        throw new UnsupportedOperationException();
    }
}
