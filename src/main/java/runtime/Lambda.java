package runtime;

/**
 * Kotlin's lambda base (kotlin.jvm.internal.Lambda) under the name its Java subclasses extend.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {

    public Lambda(int arity) {
        super(arity);
    }
}
