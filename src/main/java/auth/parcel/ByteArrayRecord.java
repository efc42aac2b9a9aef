/*
 * Plain holder that a type-0 record fills with a long and three byte arrays; a byte array the
 * record leaves out stays null, as field3 does in the tests.
 */
package auth.parcel;

import android.os.Parcelable;

/**
 * Record type 0 of MultiTypeParcelCreator.
 */
public final class ByteArrayRecord {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(0);
    public final long field1;
    public final byte[] field2;
    public final byte[] field3;
    public final byte[] field4;

    public ByteArrayRecord(long field1, byte[] field2, byte[] field3, byte[] field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
