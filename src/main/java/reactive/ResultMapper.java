package reactive;

import io.reactivex.rxjava3.functions.Function;

/** An Rx mapping function under the name the foreground-app query implements. */
public interface ResultMapper extends Function {
}
