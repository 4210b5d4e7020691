package app.util;

import java.text.Normalizer;

/**
 * Text helpers for name matching.
 */
public final class CoroutineUtils {

    /**
     * Drops accents so that "Café" and "cafe" compare alike: the text is decomposed and its
     * combining marks removed.
     */
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
    }
}
