// Stand-in for an internal Play-services auth record (not served): a SafeParcel record whose
// CREATOR reads a string at field 1 and skips any other field.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class s4_2 {
    public static final Parcelable.Creator<s4_2> CREATOR = new Parcelable.Creator<s4_2>() {
        @Override public s4_2 createFromParcel(Parcel parcel) {
            return new s4_2(r4_2.readField1(parcel));
        }

        @Override public s4_2[] newArray(int size) {
            return new s4_2[size];
        }
    };

    public final String field1;

    public s4_2(String field1) {
        this.field1 = field1;
    }
}
