/*
 * Stand-in for okhttp3.internal.connection.RealConnectionPool under its R8 name qf.f_2: the okhttp 3.14 on the class
 * path keeps its cleanup(long) package-private and its executor private. Only what the merged runnable
 * app/lock/ui/DelayedTask uses: the executor g and a(now), the nanoseconds until the next cleanup, -1 when none is due.
 */
package qf;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class f_2 {
    public static final ThreadPoolExecutor g = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>());

    public long a(long now) {
        return -1L;
    }
}
