package app.work;

import futures.BaseFuture;
import futures.SettableValueFuture;
import jobs.CompletableJob;
import jobs.JobHandle;
import listenable.ListenableResult;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Adapts a {@link CompletableJob} to a {@link ListenableResult}.
 */
public final class FutureAdapter<R> implements ListenableResult<R> {

  public final JobHandle job;
  public final SettableValueFuture<R> completer;

  public FutureAdapter(CompletableJob job) {
    SettableValueFuture<R> future = new SettableValueFuture<>();
    this.completer = future;
    this.job = job;
    // The handler is registered only after both fields are assigned, so it always reads an
    // initialized completer.
    final FutureCompletionHandler handler = new FutureCompletionHandler((FutureAdapter<Object>) this);
    job.invokeOnCompletion(handler);
  }

  /**
   * Cancels only the future. The job itself is left running.
   */
  @Override public final boolean cancel(boolean mayInterruptIfRunning) {
    return completer.cancel(mayInterruptIfRunning);
  }

  @Override public final void addListener(Runnable runnable, Executor executor) {
    completer.addListener(runnable, executor);
  }

  /**
   * Blocks until the completion handler resolves the future from the job's outcome.
   */
  @Override public final R get() throws InterruptedException {
    return completer.get();
  }

  @Override public final R get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
    return completer.get(timeout,unit);
  }

  @Override  public final boolean isDone() {
    return completer.isDone();
  }

  @Override
  public final boolean isCancelled() {
    // Reads the completer's stored value directly: the result is cancelled exactly when that value
    // is a BaseFuture.Cancelled marker.
    return completer.value instanceof BaseFuture.Cancelled;
  }
}
