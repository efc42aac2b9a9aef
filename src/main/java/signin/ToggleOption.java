/*
 * A single boolean; its type-25 CREATOR reads it when it is nested, as CombinedRequest's field1
 * is.
 */
package signin;

import android.os.Parcelable;

import auth.parcel.MultiTypeParcelCreator;

/**
 * Record type 25 of MultiTypeParcelCreator.
 */
public final class ToggleOption {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(25);
    public final boolean field1;

    public ToggleOption(boolean field1) {
        this.field1 = field1;
    }
}
