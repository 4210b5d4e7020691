/*
 * Process-wide event stream on which the package receiver emits true after every package add or
 * remove broadcast.
 */
package app.newapp;

import io.reactivex.subjects.PublishSubject;

public final class NewAppEvents {
    public static final PublishSubject<Boolean> events = PublishSubject.create();
}
