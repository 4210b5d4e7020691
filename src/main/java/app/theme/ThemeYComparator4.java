package app.theme;

import java.util.Comparator;

/**
 * Orders ThemeImage items by number, as ThemeNumberComparator4 does.
 */
public final class ThemeYComparator4<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return new ThemeNumberComparator4<T>().compare(o, o1);
    }
}
