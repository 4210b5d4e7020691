package app.compat.util;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListHolder {

    public final LocaleList localeList;

    /**
     * The argument must be a LocaleList or null; any other type fails the cast here.
     */
    public LocaleListWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    @Override
    public final Object getLocaleList() {
        return this.localeList;
    }

    /**
     * Equality and hashCode both come from the wrapped list, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        Object otherList = ((LocaleListHolder) other).getLocaleList();
        return localeList.equals(otherList);
    }

    @Override
    public final Locale get() {
        return com.google.android.material.datepicker.e.b(localeList);
    }

    @Override
    public final int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public final String toString() {
        return localeList.toString();
    }
}
