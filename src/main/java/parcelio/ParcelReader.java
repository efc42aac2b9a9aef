/*
 * Thin static layer over SafeParcelReader that record creators call in a fixed order:
 * validateHeader first to get the record's end, then one read or skipField per field header, then
 * ensureAtEnd with that end. Each read takes a field header already read from the parcel and
 * leaves the position after that field.
 */
package parcelio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * The SafeParcel reads that the record creators make, handed on to play-services-basement's
 * SafeParcelReader; a malformed record throws its ParseException.
 */
public final class ParcelReader {
    /** Checks the object header and returns the position where the record ends. */
    public static int validateHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Refuses a record whose fields ran past its end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /**
     * Moves past a field whose number the creator does not know, so the fields after it are still
     * read.
     */
    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    /**
     * A nested value read by creator, null for an empty field; the position moves past the field
     * whatever the creator read. (SafeParcelReader.createParcelable wants a Parcelable type.)
     */
    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        // Takes the size from the field header; afterwards the position sits at the nested value's
        // first byte.
        final int size = SafeParcelReader.readSize(parcel, header);
        final int start = parcel.dataPosition();
        // With size 0 nothing follows, and the position already sits past the field.
        if (size == 0) return null;
        final Object value = creator.createFromParcel(parcel);
        // For a field whose data starts at 40 with size 24, the next field header is read at 64,
        // however many bytes the creator consumed.
        parcel.setDataPosition(start + size);
        return value;
    }
}
