/*
 * Sorts ThemeImage items by ascending number. Equal numbers compare as zero and keep their order.
 */
package app.theme;

import java.util.Comparator;

import app.data.ThemeImage;

public final class ThemeNumberComparator3<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return Integer.compare(((ThemeImage) o).number, ((ThemeImage) o1).number);
    }
}
