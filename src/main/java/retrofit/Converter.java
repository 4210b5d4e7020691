/*
 * Converts a call into a value and reports its response type; Factory looks up a converter by type
 * and annotations.
 */
package retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;


public interface Converter<R, T> {
    Object convert(retrofit2.Call source);
    Type responseType();
    abstract class Factory {

        public abstract Converter get(Type type,Annotation[] annotations);
    }
}
