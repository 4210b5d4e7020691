/*
 * Callback contract for a disposable handle, each pushed value and an error.
 */
package reactive;


public interface Observer<T>{
    void onSubscribe(io.reactivex.disposables.Disposable disposable);

    void onNext(T value);

    void onError(Throwable throwable);
}
