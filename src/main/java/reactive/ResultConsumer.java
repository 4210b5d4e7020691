package reactive;

import io.reactivex.rxjava3.functions.Consumer;

/** An Rx consumer under the name the foreground-app watcher implements. */
public interface ResultConsumer extends Consumer {
}
