/*
 * Describes one photo entry by package, time, viewed flag and file path, with a display icon and
 * note. The constructor leaves bitmap null and sets note to empty. Equality and hashing cover
 * package, bitmap, time, isViewed and file. isViewed is mutable and part of both, so flipping it
 * changes the hash; an entry in a HashSet or HashMap must come out before the flag changes and go
 * back in after. icon and note take no part in identity.
 */
package app.data;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class PhotoImage {
    public final String packageName;
    public Drawable icon;
    public final Bitmap bitmap;
    public final String time;
    public boolean isViewed;
    public final String file;
    public String note;

    @Override
    public int hashCode() {
        int hashCode = this.packageName.hashCode() * 31;
        Bitmap bitmap = this.bitmap;

        // bitmap is always null from the constructor and is final, so this term always adds 0.
        int freqBitmapHc = (hashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        int timeHc = (freqBitmapHc + this.time.hashCode()) * 31;
        int viewThis = this.isViewed ? 1 : 0;
        // The viewed flag adds 1 or 0 before the last multiply. packageName, time and file are
        // dereferenced, so a null one throws here.
        return (timeHc + (viewThis != 0 ? 1 : 0)) * 31 + this.file.hashCode();
    }

    @Override
    public String toString() {
        boolean isViewed = this.isViewed;
        StringBuilder sb = new StringBuilder();
        sb.append("PhotoImage(packageName=");
        sb.append(this.packageName);
        sb.append(", bitmap=");
        sb.append(this.bitmap);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", isViewed=");
        sb.append(isViewed);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoImage)) {
            return false;
        }
        PhotoImage other_ = (PhotoImage) other;
        if (!Objects.equals(this.packageName, other_.packageName)) {
            return false;
        }
        if (!Objects.equals(bitmap, other_.bitmap)) {
            return false;
        }
        if (!Objects.equals(this.time, other_.time)) {
            return false;
        }
        if (this.isViewed != other_.isViewed) {
            return false;
        }
        return Objects.equals(this.file, other_.file);
    }

    /**
     * icon starts null and is set later through the public field.
     */
    public PhotoImage(String packageName, String time, boolean isViewed, String file) {
        this.packageName = packageName;
        this.bitmap = null;
        this.time = time;
        this.isViewed = isViewed;
        this.file = file;
        this.note = "";
    }

}
