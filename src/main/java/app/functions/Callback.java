package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback (a Kotlin Function1) under the name the app's native ad callbacks cast
 * their listener to.
 */
public interface Callback<P1, R> extends Function1<P1, R> {
}
