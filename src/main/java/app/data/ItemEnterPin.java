/*
 * Holds an isEnterPin flag and a numberPin value. Both constructors yield false and -1, which
 * callers then overwrite through the public fields.
 */
package app.data;

import java.io.Serializable;

public final class ItemEnterPin implements Serializable {
    public boolean isEnterPin;

    public int numberPin;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemEnterPin)) {
            return false;
        }
        ItemEnterPin other_ = (ItemEnterPin) other;
        if (this.isEnterPin != other_.isEnterPin) {
            return false;
        }
        return numberPin == other_.numberPin;
    }

    @Override
    public int hashCode() {
        int i = this.isEnterPin ? 1 : 0;

        // Gives numberPin plus 31 when isEnterPin is set. Example: (true, 5) hashes to 36, the
        // same as (false, 36); equals still separates the two.
        return this.numberPin + ((i != 0 ? 1 : 0) * 31);
    }

    @Override
    public String toString() {
        return "ItemEnterPin(isEnterPin=" + this.isEnterPin + ", numberPin=" + this.numberPin + ")";
    }

    public ItemEnterPin() {
        this(0);
    }

    public ItemEnterPin(int i) {
        this.isEnterPin = false;
        this.numberPin = -1;
    }
}
