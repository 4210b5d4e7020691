package app.coroutines;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope, as CoroutineUtils.scopeOf hands it out.
 */
public interface TaskScope extends CoroutineScope {
}
