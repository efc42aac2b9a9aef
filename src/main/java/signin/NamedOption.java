/*
 * Field names follow the record's numbers, but the constructor takes the string (field2) before
 * the boolean (field1), so callers must pass them in that order.
 */
package signin;

import android.os.Parcelable;

import auth.parcel.MultiTypeParcelCreator;

/**
 * Record type 23 of MultiTypeParcelCreator.
 */
public final class NamedOption {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(23);
    public final String field2;
    public final boolean field1;

    public NamedOption(String field2, boolean field1) {
        this.field2 = field2;
        this.field1 = field1;
    }
}
