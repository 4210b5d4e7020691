/*
 * Wraps an int with two Drawable slots. The constructor sets both to null, and since they are
 * final they stay null, so equality and hashing in practice depend only on number.
 */
package app.data;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public final class ItemNumber {
    public final int number;
    public final Drawable themeDown;
    public final Drawable themeDefault;

    public ItemNumber(int i) {
        this.number = i;
        themeDefault = null;
        themeDown = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemNumber)) {
            return false;
        }
        ItemNumber other_ = (ItemNumber) other;
        if (this.number != other_.number) {
            return false;
        }

        // With both Drawables null, Objects.equals passes, so two ItemNumbers with the same number
        // compare equal.
        if (!Objects.equals(themeDefault, other_.themeDefault)) {
            return false;
        }
        return Objects.equals(themeDown, other_.themeDown);
    }

    @Override
    public int hashCode() {
        // Computes (number*31 + h(themeDefault))*31 + h(themeDown), with null counting as 0.
        // Example: number 2 gives (62+0)*31 + 0 = 1922.
        int i = this.number * 31;
        Drawable drawable = themeDefault;
        int hashCode = (i + (drawable == null ? 0 : drawable.hashCode())) * 31;
        Drawable drawable2 = themeDown;
        return hashCode + (drawable2 != null ? drawable2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ItemNumber(number=" + this.number + ", themeDefault=" + themeDefault + ", themDown=" + themeDown + ")";
    }
}
