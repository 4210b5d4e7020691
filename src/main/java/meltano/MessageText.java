package meltano;

/**
 * The string join that AppUtils builds its size-check messages with: the text, then the value.
 */
public final class MessageText {

    public static String concat(String text, Object value) {
        return text + value;
    }
}
