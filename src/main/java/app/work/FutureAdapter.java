/*
 * Exposes a coroutine Job as a ListenableResult whose outcome lives in a SettableFuture. The
 * constructor registers a FutureCompletionHandler on the job. When the job ends, that handler
 * cancels the future or sets the job's failure on it. Every Future and listener method simply
 * delegates to the future.
 */
package app.work;

import androidx.work.impl.utils.futures.SettableFuture;
import kotlinx.coroutines.Job;
import listenable.ListenableResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Adapts a {@link CompletableJob} to a {@link ListenableResult}.
 */
public final class FutureAdapter<R> implements ListenableResult<R> {

  public final Job job;
  public final SettableFuture<R> completer;

  public FutureAdapter(Job job) {
    SettableFuture<R> future = SettableFuture.create();
    this.completer = future;
    this.job = job;
    // Registered only after completer is assigned, because the handler reads future.completer and
    // runs at once if the job has already finished.
    final FutureCompletionHandler handler = new FutureCompletionHandler((FutureAdapter<Object>) this);
    job.invokeOnCompletion(handler);
  }

  @Override public final boolean cancel(boolean mayInterruptIfRunning) {
    // Cancels only the future; the job keeps running.
    return completer.cancel(mayInterruptIfRunning);
  }

  @Override public final void addListener(Runnable runnable, Executor executor) {
    completer.addListener(runnable, executor);
  }

  @Override public final R get() throws InterruptedException, ExecutionException {
    return completer.get();
  }

  @Override public final R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return completer.get(timeout,unit);
  }

  @Override  public final boolean isDone() {
    return completer.isDone();
  }

  @Override
  public final boolean isCancelled() {
    // The completer's isCancelled(): the result is cancelled exactly when its stored value is a
    // cancellation marker.
    return completer.isCancelled();
  }
}
