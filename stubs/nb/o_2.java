/*
 * Stand-in for a library-internal class under its R8 name nb.o_2 (unidentified; not the app's own), which no registry
 * here serves. Only what the merged runnables app/lock/ui/UiTaskRunnable and DeferredTaskRunnable use: two threads
 * their default branches start.
 */
package nb;

public final class o_2 {
    public Thread b;
    public Thread c;
}
