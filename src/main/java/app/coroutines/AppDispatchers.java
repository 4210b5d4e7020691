package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers under the names the app's merged callbacks read.
 */
public final class AppDispatchers {

    public static final CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
}
