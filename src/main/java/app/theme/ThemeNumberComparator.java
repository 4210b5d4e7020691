/*
 * Sorts ThemeImage items by ascending number, and any other element type throws
 * ClassCastException.
 */
package app.theme;

import java.util.Comparator;

import app.data.ThemeImage;

public final class ThemeNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return Integer.compare(((ThemeImage) o).number, ((ThemeImage) o1).number);
    }
}
