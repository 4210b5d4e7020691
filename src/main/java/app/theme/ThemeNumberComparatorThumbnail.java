/*
 * Orders ThemeImage thumbnails by number, smallest first. Integer.compare avoids overflow from
 * subtraction.
 */
package app.theme;

import java.util.Comparator;

import app.data.ThemeImage;

public final class ThemeNumberComparatorThumbnail<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return Integer.compare(((ThemeImage) o).number, ((ThemeImage) o1).number);
    }
}
