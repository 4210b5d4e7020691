package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that takes a Boolean result, as ToggleCallbackLambda names it.
 */
public interface BooleanCallback extends Function1<Boolean, Unit> {
}
