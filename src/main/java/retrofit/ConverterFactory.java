/*
 * Retrofit converter factory for raw OkHttp bodies and a few fixed return types. For responses it
 * matches the exact type. A ResponseBody passes through when the method carries @Streaming and is
 * fully buffered otherwise. Void and Kotlin Unit bodies are closed and mapped to null or Unit. Any
 * other type yields null, so Retrofit moves on to the next factory. For requests it accepts
 * RequestBody and its subtypes. Each converter is a stateless singleton.
 */
package retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlin.Unit;

public final class ConverterFactory extends retrofit2.Converter.Factory {
  /**
   * Cleared the first time kotlin.Unit cannot be loaded, after which Unit checks are skipped for
   * the rest of this factory's life.
   */
  public boolean optionalEnabled = true;

  @Override
  public final retrofit2.Converter<okhttp3.ResponseBody, ?> responseBodyConverter(
      Type type, Annotation[] annotations, retrofit2.Retrofit client) {
    if (type == okhttp3.ResponseBody.class) {
      // Example: annotations holding @Streaming give IdentityConverter, leaving the body unread
      // and open for the caller to stream. An empty array gives BufferingConverter.
      return java.util.Arrays.stream(annotations).anyMatch(retrofit2.http.Streaming.class::isInstance)
          ? IdentityConverter.INSTANCE
          : BufferingConverter.INSTANCE;
    }
    if (type == Void.class) return VoidConverter.INSTANCE;
    if (optionalEnabled) {
      // The Unit type may be missing at runtime; stop checking for it once that is seen.
      try {
        if (type == kotlin.Unit.class) return OptionalEmptyConverter.INSTANCE;
      } catch (NoClassDefFoundError ignored) {
        optionalEnabled = false;
      }
    }
    return null;
  }

  @Override
  public final retrofit2.Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, retrofit2.Retrofit client) {
    // getRawType drops generic arguments, and isAssignableFrom also accepts subclasses of
    // RequestBody.
    boolean isRequest = okhttp3.RequestBody.class.isAssignableFrom(getRawType(type));
    return isRequest ? RequestConverter.INSTANCE : null;
  }

  public static final class RequestConverter implements retrofit2.Converter {
    public static final RequestConverter INSTANCE = new RequestConverter();

    @Override
    public final Object convert(Object value) {
      return (okhttp3.RequestBody) value;
    }
  }

  public static final class IdentityConverter implements retrofit2.Converter {
    public static final IdentityConverter INSTANCE = new IdentityConverter();

    @Override
    public final Object convert(Object value) {
      return (okhttp3.ResponseBody) value;
    }
  }

  public static final class BufferingConverter implements retrofit2.Converter {
    public static final BufferingConverter INSTANCE = new BufferingConverter();

    @Override
    public final Object convert(Object value) throws java.io.IOException {
      // The whole source is read into memory and copied into a new body. The original is closed in
      // finally even if reading throws, so its resources are released before the caller gets the
      // data.
      okhttp3.ResponseBody original = (okhttp3.ResponseBody) value;
      try {
        okio.Buffer buffered = new okio.Buffer();
        original.source().readAll(buffered);
        return okhttp3.ResponseBody.create(original.contentType(), original.contentLength(), buffered);
      } finally {
        original.close();
      }
    }
  }

  public static final class VoidConverter implements retrofit2.Converter {
    public static final VoidConverter INSTANCE = new VoidConverter();

    @Override
    public final Object convert(Object value) {
      ((okhttp3.ResponseBody) value).close();
      return null;
    }
  }

  public static final class OptionalEmptyConverter implements retrofit2.Converter {
    public static final OptionalEmptyConverter INSTANCE = new OptionalEmptyConverter();

    @Override
    public final Object convert(Object value) {
      ((okhttp3.ResponseBody) value).close();
      return Unit.INSTANCE;
    }
  }

  /**
   * Converts any non-null value to its toString result. A null value throws NullPointerException.
   */
  public static final class ToStringConverter implements retrofit2.Converter {
    public static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override
    public final Object convert(Object value) {
      return value.toString();
    }
  }
}
