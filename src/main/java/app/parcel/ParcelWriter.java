package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

/**
 * {@link VersionedParcel} backed by an android {@link Parcel}. Each field is written as a
 * size/id header followed by its data, so fields can be looked up by id when reading.
 */
public final class ParcelWriter extends VersionedParcel {
    // Keep the parcel because we can create sub-Parcels depending on the call.
    public final Parcel parcel;

    // The parcel may be a subset of the entire parcel -- These two values define the total
    // bounds
    public final int startPosition;
    public final int endPosition;
    public final String prefix;

    // The position and field id to the actual data block that will be written.
    public final SparseIntArray positionMap = new SparseIntArray();
    public int currentPosition;
    public int currentFieldId = -1;
    public int nextFieldId = -1;

    /**
     * Covers the parcel from its current data position to its data size, with an empty prefix and
     * fresh caches.
     */
    public ParcelWriter(Parcel p) {
        this(
                p,
                p.dataPosition(),
                p.dataSize(),
                "",
                new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(),
                new ArrayMap<String, Class>());
    }

    public ParcelWriter(
            Parcel parcel,
            int start,
            int end,
            String prefix,
            ArrayMap<String, Method> readCache,
            ArrayMap<String, Method> writeCache,
            ArrayMap<String, Class> parcelCache) {
        super(readCache, writeCache, parcelCache);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.currentPosition = startPosition;
        this.prefix = prefix;
    }

    /**
     * The child shares this parcel and these caches and starts at the parcel's current position.
     * It ends at this writer's end until currentPosition has moved, then at currentPosition.
     */
    @Override
    public final ParcelWriter createSubParcel() {
        return new ParcelWriter(
                parcel,
                parcel.dataPosition(),
                currentPosition == startPosition ? endPosition : currentPosition,
                prefix + "  ",
                mReadCache,
                mWriteCache,
                mParcelizerCache);
    }

    @Override
    public final boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        // A length of -1, as writeByteArray writes for null, reads back as null. A length of 0
        // gives an empty array.
        int len = parcel.readInt();
        if (len < 0) {
            return null;
        }
        byte[] bytes = new byte[len];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final boolean readField(int fieldId) {
        // Each header is a size then an id. The size counts the header too, so adding it lands on
        // the next header. For example, a header at 100 with one int of data has size 12, and the
        // next header is at 112.
        while (currentPosition < endPosition) {
            if (nextFieldId == fieldId) {
                // After a header is read the parcel sits just past it, so a match leaves the next
                // read on the field's data.
                return true;
            } else if (nextFieldId > fieldId) {
                // The field we're looking for isn't in the parcel because we've gone past it
                return false;
            } else {
                // go to the next field
                parcel.setDataPosition(currentPosition);
                int size = parcel.readInt();
                nextFieldId = parcel.readInt();
                currentPosition += size;
            }
        }

        return nextFieldId == fieldId;
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelWriter.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    @Override
    public final void setOutputField(int fieldId) {
        // This closes the previous field before currentFieldId is replaced. In the reverse order,
        // that field's size would be lost.
        writeFieldSize();
        this.currentFieldId = fieldId;
        // Records where this header starts. A repeated id overwrites the earlier position.
        positionMap.put(fieldId, parcel.dataPosition());

        writeInt(0); // Placeholder for the block size, filled in by writeFieldSize()
        writeInt(currentFieldId); // Write out the field id
    }

    @Override
    public final void writeBoolean(boolean val) {
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] val) {
        if (val != null) {
            parcel.writeInt(val.length);
            parcel.writeByteArray(val);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence val) {
        TextUtils.writeToParcel(val, parcel, 0);
    }

    @Override
    public final void writeInt(int val) {
        parcel.writeInt(val);
    }

    @Override
    public final void writeParcelable(Parcelable val) {
        parcel.writeParcelable(val, 0);
    }

    @Override
    public final void writeString(String val) {
        parcel.writeString(val);
    }

    @Override
    public final void closeField() {
        writeFieldSize();
    }

    @Override
    public final void writeByteArray(byte[] val, int offset, int len) {
        if (val != null) {
            parcel.writeInt(val.length);
            parcel.writeByteArray(val, offset, len);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeLong(long val) {
        parcel.writeLong(val);
    }

    @Override
    public final void writeFloat(float val) {
        parcel.writeFloat(val);
    }

    @Override
    public final void writeDouble(double val) {
        parcel.writeDouble(val);
    }

    @Override
    public final void writeStrongBinder(IBinder val) {
        parcel.writeStrongBinder(val);
    }

    @Override
    public final void writeStrongInterface(IInterface val) {
        parcel.writeStrongInterface(val);
    }

    @Override
    public final void writeBundle(Bundle val) {
        parcel.writeBundle(val);
    }

    @Override
    public final long readLong() {
        return parcel.readLong();
    }

    @Override
    public final float readFloat() {
        return parcel.readFloat();
    }

    @Override
    public final double readDouble() {
        return parcel.readDouble();
    }

    @Override
    public final IBinder readStrongBinder() {
        return parcel.readStrongBinder();
    }

    @Override
    public final Bundle readBundle() {
        return parcel.readBundle(ParcelWriter.class.getClassLoader());
    }

    /**
     * The last field opened keeps its 0 placeholder until this runs again.
     */
    public final void writeFieldSize() {
        // A value of -1 means no field is open yet, so nothing is patched.
        if (currentFieldId >= 0) {
            // A field is open: write the size of its byte block into its header
            int pos = positionMap.get(currentFieldId);
            // The size is measured from the header start, so it includes the 8 header bytes.
            int endPos = parcel.dataPosition();

            // Move to the position of the currentFieldId header
            parcel.setDataPosition(pos);
            // Write out the difference
            parcel.writeInt(endPos - pos);
            // Continue as normal
            parcel.setDataPosition(endPos);
        }
    }
}
