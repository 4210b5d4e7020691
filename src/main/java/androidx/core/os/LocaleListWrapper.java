/*
 * Adapts the platform android.os.LocaleList to LocaleListInterface by forwarding every query to
 * one wrapped list held in a public final field. getLocaleList hands back that same object, so
 * callers can reach the platform type directly.
 */
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {

    /**
     * Set once in the constructor; when null, each forwarding call fails with
     * NullPointerException.
     */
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
        // Reads the other side's list through the interface, so two wrappers are equal exactly
        // when their wrapped LocaleList objects are equal.
        Object otherList = ((LocaleListInterface) other).getLocaleList();
        return localeList.equals(otherList);
    }

    @Override
    public final Locale get(int index) {
        return localeList.get(index);
    }

    @Override
    public final boolean isEmpty() {
        return localeList.isEmpty();
    }

    @Override
    public final int size() {
        return localeList.size();
    }

    @Override
    public final int indexOf(Locale locale) {
        // Returns -1 when the locale is absent, as LocaleList does.
        return localeList.indexOf(locale);
    }

    @Override
    public final String toLanguageTags() {
        return localeList.toLanguageTags();
    }

    @Override
    public final Locale getFirstMatch(String[] supportedLocales) {
        return localeList.getFirstMatch(supportedLocales);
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
