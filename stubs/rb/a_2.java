/*
 * Stand-in for a Firebase Firestore internal under its R8 name (Firestore; no registry here serves it). Only the
 * members that the channel branch of the merged class app/lock/prompt/TaskCallback uses.
 */
package rb;

/** AbstractStream: its observer c_2 runs stream events on the dispatcher a. */
public class a_2 {
    public interface Dispatcher {
        void a(Runnable runnable);
    }

    public static class c_2 implements r_2 {
        public final Dispatcher a;

        public c_2(Dispatcher a) {
            this.a = a;
        }
    }
}
