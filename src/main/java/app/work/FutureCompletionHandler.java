package app.work;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.work.impl.utils.futures.SettableFuture;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

/**
 * Resolves the future of a {@link FutureAdapter} once its job completes: a normal completion
 * requires the future to be done already, a cancellation cancels the future, and any other
 * failure is set on the future as its exception.
 */
public final class FutureCompletionHandler extends Lambda implements Function1 {

  public FutureCompletionHandler(FutureAdapter<Object> future) {
    super(1);
    this.future = future;
  }

  @Override public final Object invoke(Object o) {
    Throwable th = (Throwable) o;
    SettableFuture<Object> settableFuture = future.completer;
    // A null cause means the job completed normally. The job must already have set the future's
    // value, otherwise this throws IllegalArgumentException.
    if (th == null) {
      if (settableFuture.isDone()) {
      } else {
        throw new IllegalArgumentException("Failed requirement.".toString());
      }
    } else if (th instanceof CancellationException) {
      settableFuture.cancel(true);
    } else {
      // Unwraps one level of cause so listeners see the underlying failure.
      settableFuture.setException(th.getCause() != null ? th.getCause() : th);
    }
    return Unit.INSTANCE;
  }

  public final FutureAdapter<Object> future;
}
