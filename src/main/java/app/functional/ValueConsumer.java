package app.functional;

import io.reactivex.functions.Consumer;

/**
 * RxJava's consumer under the name the app's merged callbacks use.
 */
public interface ValueConsumer<T> extends Consumer<T> {
}
