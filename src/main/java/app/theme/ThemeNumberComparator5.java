/*
 * Sorts ThemeImage items by ascending number. Integer.compare avoids overflow from subtraction.
 */
package app.theme;

import java.util.Comparator;

import app.data.ThemeImage;

public final class ThemeNumberComparator5<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return Integer.compare(((ThemeImage) o).number, ((ThemeImage) o1).number);
    }
}
