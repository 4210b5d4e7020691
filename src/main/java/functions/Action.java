package functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's no-argument function type under the name its Java implementations use.
 */
public interface Action<R> extends Function0<R> {
}
