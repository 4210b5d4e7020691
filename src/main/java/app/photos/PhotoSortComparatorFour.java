/*
 * Orders ThemeImage elements by ascending number; any other element type raises
 * ClassCastException.
 */
package app.photos;

import app.data.ThemeImage;

import java.util.Comparator;

public final class PhotoSortComparatorFour<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((ThemeImage) a).number, ((ThemeImage) b).number);
    }
}
