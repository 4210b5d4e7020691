package tasks;

import com.google.android.gms.tasks.Continuation;

/**
 * A task continuation under the name app.lock.support.AppUtils implements.
 */
public interface TaskContinuation<T, R> extends Continuation<T, R> {
}
