/*
 * Callback contract reporting a single success value, an error or completion.
 */
package reactive;


public interface ResultObserver<T> {
    void onSuccess(T data);

    void onError(Throwable ex);

    void onComplete();
}
