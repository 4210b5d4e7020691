package meltano;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler of the locker service's foreground-app poll: the error is printed and the poll
 * ends.
 */
public final class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
