// Stand-in for an internal Play-services auth record (not served): a SafeParcel record whose
// CREATOR reads a string at field 1 and skips any other field.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class r4_2 {
    public static final Parcelable.Creator<r4_2> CREATOR = new Parcelable.Creator<r4_2>() {
        @Override public r4_2 createFromParcel(Parcel parcel) {
            return new r4_2(readField1(parcel));
        }

        @Override public r4_2[] newArray(int size) {
            return new r4_2[size];
        }
    };

    public final String field1;

    public r4_2(String field1) {
        this.field1 = field1;
    }

    /** Reads one SafeParcel record and returns its string at field 1. */
    static String readField1(Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String field1 = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) field1 = SafeParcelReader.createString(parcel, header);
            else SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return field1;
    }
}
