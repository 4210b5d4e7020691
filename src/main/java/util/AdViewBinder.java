package util;

/**
 * The string join that DataBinderMapperImpl builds its invalid-tag messages with: the text, then the received value.
 */
public final class AdViewBinder {

    public static String concat(String text, Object value) {
        return text + value;
    }
}
