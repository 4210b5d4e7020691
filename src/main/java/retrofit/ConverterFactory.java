package retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterFactory extends i_2.a_2 {
  public boolean optionalEnabled = true;

  @Override
  public final i_2<nf.d0_2, ?> b(
      Type type, Annotation[] annotations, l0_2 client) {
    // Response bodies are passed through unchanged when p0_2.h finds dg.w_2 among the annotations.
    // Otherwise they are fully buffered.
    if (type == nf.d0_2.class) {
      return p0_2.h(annotations, dg.w_2.class)
          ? IdentityConverter.INSTANCE
          : BufferingConverter.INSTANCE;
    }
    if (type == Void.class) return VoidConverter.INSTANCE;
    // Instance flag: once the class is found missing, this factory never checks for it again.
    if (optionalEnabled) {
      // The se.j_2 type may be missing at runtime; stop checking for it once that is seen.
      try {
        if (type == se.j_2.class) return OptionalEmptyConverter.INSTANCE;
      } catch (NoClassDefFoundError ignored) {
        optionalEnabled = false;
      }
    }
    // Null means this factory does not handle the type.
    return null;
  }

  @Override
  public final i_2 a(Type type) {
    // Only types whose raw type from p0_2.e is nf.a0_2 or a subtype get a request converter.
    boolean isRequest = nf.a0_2.class.isAssignableFrom(p0_2.e(type));
    return isRequest ? RequestConverter.INSTANCE : null;
  }

  public static final class RequestConverter implements i_2 {
    public static final RequestConverter INSTANCE = new RequestConverter();

    @Override
    public final Object a(Object value) {
      return (nf.a0_2) value;
    }
  }

  public static final class IdentityConverter implements i_2 {
    public static final IdentityConverter INSTANCE = new IdentityConverter();

    @Override
    public final Object a(Object value) {
      return (nf.d0_2) value;
    }
  }

  public static final class BufferingConverter implements i_2 {
    public static final BufferingConverter INSTANCE = new BufferingConverter();

    @Override
    public final Object a(Object value) {
      nf.d0_2 original = (nf.d0_2) value;
      // The whole body is read into memory before returning. The original is closed in finally
      // even if reading fails.
      try {
        xf.e buffered = new xf.e();
        original.f().T(buffered);
        return new nf.c0_2(original.d(), original.c(), buffered);
      } finally {
        original.close();
      }
    }
  }

  public static final class VoidConverter implements i_2 {
    public static final VoidConverter INSTANCE = new VoidConverter();

    @Override
    public final Object a(Object value) {
      ((nf.d0_2) value).close();
      return null;
    }
  }

  public static final class OptionalEmptyConverter implements i_2 {
    public static final OptionalEmptyConverter INSTANCE = new OptionalEmptyConverter();

    @Override
    public final Object a(Object value) {
      ((nf.d0_2) value).close();
      return se.j_2.a;
    }
  }

  public static final class ToStringConverter implements i_2 {
    public static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override
    public final Object a(Object value) {
      return value.toString();
    }
  }
}
