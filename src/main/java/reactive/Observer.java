package reactive;


/**
 * Receives a Disposable handle on subscribe, then values or an error.
 */
public interface Observer<T>{
    void onSubscribe(io.reactivex.disposables.Disposable disposable);

    void onNext(T value);

    void onError(Throwable throwable);
}
