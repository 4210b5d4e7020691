/*
 * Adapts an android.os.Parcel to VersionedParcel, writing each field as a two-int header, total
 * size then id, followed by its value. beginField records where the header starts and writes a
 * zero size. The next beginField or closeField goes back through endField to fill in the real
 * size. On read, skipToKey walks headers from readPosition, using each stored size to jump to the
 * next, and leaves the Parcel just past the wanted field's header so the typed read methods take
 * its value. subReader opens a nested reader over the current field, sharing the method and class
 * caches.
 */
package parcel.wire;

import collection.CacheMap;
import meltano.TextConcat;
import androidx.versionedparcelable.VersionedParcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {
    public final Parcel parcel;
    /**
     * subReader builds each child's prefix from this one and two spaces.
     */
    public final String prefix;
    /**
     * Maps a field id to the Parcel position of its header, which endField seeks back to.
     */
    public final SparseIntArray positions;
    public final int startPosition;
    /**
     * Header scanning in skipToKey stops once readPosition reaches this bound.
     */
    public final int endPosition;
    /**
     * Position of the next unread field header; it starts at startPosition and advances by each
     * header's size.
     */
    public int readPosition;
    /**
     * Id of the field being written, -1 until beginField runs.
     */
    public int pendingKey;
    /**
     * Id from the last header skipToKey read, -1 before any.
     */
    public int entryKey;

    public ParcelVersionedParcel(Parcel parcel) {
        // Covers the Parcel from its current position to its data size, with an empty prefix and
        // new caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap<String, Method>(), new CacheMap<String, Method>(), new CacheMap<String, Class>());
    }

    public ParcelVersionedParcel(Parcel parcel, int startPosition, int endPosition, String prefix, CacheMap<String, Method> readMethodCache, CacheMap<String, Method> writeMethodCache, CacheMap<String, Class> parcelableClassCache) {
        super(readMethodCache, writeMethodCache, parcelableClassCache);
        this.positions = new SparseIntArray();
        this.pendingKey = -1;
        this.entryKey = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.prefix = prefix;
    }

    @Override
    public final boolean readBoolean() {
        // Any non-zero int reads as true, matching the 1/0 that writeBoolean stores.
        return this.parcel.readInt() != 0;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // Uses this class's class loader to find the Parcelable's class.
        return this.parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final ParcelVersionedParcel createSubParcel() {
        return subReader();
    }

    /**
     * The child starts at the current data position and ends at readPosition, the start of the
     * next header. Before any header is read, readPosition still equals startPosition, so the
     * child runs to endPosition. Example: after reading a header at 100 with size 12, the position
     * is 108 and readPosition is 112, so the child spans 108 to 112.
     */
    public final ParcelVersionedParcel subReader() {
        Parcel parcel = this.parcel;
        int position = parcel.dataPosition();
        int end = this.readPosition;
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        String sb = TextConcat.concat(new StringBuilder(), prefix, "  ");
        // The caches are the CacheMaps this reader was built with.
        return new ParcelVersionedParcel(parcel, position, end, sb, (CacheMap<String, Method>) this.mReadCache,
                (CacheMap<String, Method>) this.mWriteCache, (CacheMap<String, Class>) this.mParcelizerCache);
    }

    @Override
    public final void writeBoolean(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }

    @Override
    public final boolean readField(int fieldId) {
        return skipToKey(fieldId);
    }

    /**
     * Returns true with the Parcel just past the wanted field's header. Each step seeks to
     * readPosition, reads size and id, and adds size to readPosition. Example: a header at 100
     * holding size 12 and id 3 moves readPosition to 112 and leaves the data position at 108.
     */
    public final boolean skipToKey(int fieldId) {
        // Entries are compared by the string form of their ids; the scan stops once it passes the wanted id.
        while (this.readPosition < this.endPosition) {
            if (entryKey != fieldId) {
                // Before any header, entryKey is -1, and "-1" sorts before the text of every
                // non-negative id, so a header is read; with entryKey 10 and fieldId 9, "10" sorts
                // before "9", so the scan reads on.
                if (String.valueOf(entryKey).compareTo(String.valueOf(fieldId)) > 0) {
                    return false;
                } else {
                    int pos = this.readPosition;
                    this.parcel.setDataPosition(pos);
                    int size = parcel.readInt();
                    this.entryKey = parcel.readInt();
                    this.readPosition += size;
                }
            } else {
                return true;
            }
        }
        // Reached when the range is used up; true only if the last header read carries the wanted
        // id.
        return this.entryKey == fieldId ? true : false;
    }

    @Override
    public final void setOutputField(int fieldId) {
        beginField(fieldId);
    }

    /**
     * Closing the previous field first lets fields be written back to back without explicit
     * closeField calls.
     */
    public final void beginField(int fieldId) {
        endField();
        this.pendingKey = fieldId;
        this.positions.put(fieldId, this.parcel.dataPosition());
        // Placeholder for the field size, filled in by endField.
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public final byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int length = parcel.readInt();
        // A negative length marks a null array, as written by writeByteArray.
        if (length < 0) {
            return null;
        }
        byte[] data = new byte[length];
        parcel.readByteArray(data);
        return data;
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        Parcel parcel = this.parcel;
        // The explicit length, -1 for null, lets readByteArray return null or size its buffer
        // before Parcel.readByteArray fills it.
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
            return;
        }
        parcel.writeInt(-1);
    }

    @Override
    public final void writeByteArray(byte[] bytes, int offset, int length) {
        Parcel parcel = this.parcel;
        if (bytes != null) {
            // The recorded length is the slice length, so readByteArray builds an array of exactly
            // length bytes.
            parcel.writeInt(length);
            parcel.writeByteArray(bytes, offset, length);
            return;
        }
        parcel.writeInt(-1);
    }

    @Override
    public final void writeLong(long value) {
        this.parcel.writeLong(value);
    }

    @Override
    public final void writeFloat(float value) {
        this.parcel.writeFloat(value);
    }

    @Override
    public final void writeDouble(double value) {
        this.parcel.writeDouble(value);
    }

    @Override
    public final void writeStrongBinder(IBinder binder) {
        this.parcel.writeStrongBinder(binder);
    }

    @Override
    public final void writeStrongInterface(IInterface iInterface) {
        this.parcel.writeStrongInterface(iInterface);
    }

    @Override
    public final void writeBundle(Bundle bundle) {
        this.parcel.writeBundle(bundle);
    }

    @Override
    public final long readLong() {
        return this.parcel.readLong();
    }

    @Override
    public final float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public final double readDouble() {
        return this.parcel.readDouble();
    }

    @Override
    public final IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public final Bundle readBundle() {
        // Bundle contents are resolved with this class's class loader.
        return this.parcel.readBundle(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final void closeField() {
        endField();
    }

    // Writes the size of the currently open field into its header.
    public final void endField() {
        int pendingKey = this.pendingKey;
        // With no field started (-1), there is no header to fill in.
        if (pendingKey >= 0) {
            int pos = this.positions.get(pendingKey);
            Parcel parcel = this.parcel;
            int cur = parcel.dataPosition();
            parcel.setDataPosition(pos);
            // The size counts from the header start, so it includes the 8 header bytes. Example:
            // header at 100 with one int written after it leaves the position at 112, so 12 is
            // stored at 100.
            parcel.writeInt(cur - pos);
            // Restoring the position lets writing continue after the field.
            parcel.setDataPosition(cur);
        }
    }
}
