/*
 * Describes a theme by its url, with mutable display and state fields. Identity rests on url
 * alone: two instances with the same url are equal whatever their names, flags or files.
 * downloadState holds a Google Mobile Ads NativeAd reference, null until assigned and left out of
 * toString.
 */
package app.data;

import java.io.Serializable;
import java.util.Objects;

public final class ThemeImage implements Serializable {
    public int number;
    public String name;
    public final String url;
    public String thumbnailUrl;
    public boolean isDefault;
    public boolean isApplied;
    public boolean isDownload;
    public String file;
    public com.google.android.gms.ads.nativead.NativeAd downloadState;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeImage)) {
            return false;
        }
        return Objects.equals(this.url, ((ThemeImage) other).url);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException for a null url, although equals would accept it through
        // Objects.equals.
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return "\nThemeImage(number=" + this.number + "," + "name='" + this.name + "'," +
                "url='" + this.url + "'," + "thumbnailUrl='" + this.thumbnailUrl + "', isDefault="
                + this.isDefault + ", isApplied=" + this.isApplied + ", isDownload="
                + this.isDownload + ", file='" + this.file + "')";
    }
    public ThemeImage(String url) {
        this.url = url;
        this.file = "";
        this.name = "";
        this.thumbnailUrl = "";
        // Both Boolean flags start as non-null FALSE, so unboxing them right after construction is
        // safe from nulls.
        this.isPremium = this.isNew = Boolean.FALSE;
    }

    public Boolean isNew;

    public Boolean isPremium;
}
