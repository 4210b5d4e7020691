package listenable;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A ListenableFuture under the name app.work.FutureAdapter implements.
 */
public interface ListenableResult<V> extends ListenableFuture<V> {
}
