package app.theme;

import java.util.Comparator;

/**
 * Orders ThemeImage items by number, as ThemeNumberComparator7 does.
 */
public final class ThemeYComparator7<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return new ThemeNumberComparator7<T>().compare(o, o1);
    }
}
