package functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's one-argument function type under the name its Java implementations use.
 */
public interface Callback1<P1, R> extends Function1<P1, R> {
}
