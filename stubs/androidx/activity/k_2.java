/*
 * Stand-in for the R8-merged runnable androidx.activity.k_2 as the channel branch of the merged class
 * app/lock/prompt/TaskCallback builds it: kind 4 tells the Firestore stream observer that its call opened, which
 * this build has no stream for.
 */
package androidx.activity;

public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
