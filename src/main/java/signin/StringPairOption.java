/*
 * Two strings in fields 1 and 2; its type-28 CREATOR lets WrappedRequest read it as the nested
 * record in its field1.
 */
package signin;

import android.os.Parcelable;

import auth.parcel.MultiTypeParcelCreator;

/**
 * Record type 28 of MultiTypeParcelCreator.
 */
public final class StringPairOption {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(28);
    public final String field1;
    public final String field2;

    public StringPairOption(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
