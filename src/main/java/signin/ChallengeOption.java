/*
 * Immutable holder for a boolean, a byte array and a string in fields 1 to 3. Its type-24 CREATOR
 * lets it be read as a nested record, as CombinedRequest's field6 is in the tests.
 */
package signin;

import android.os.Parcelable;

import auth.parcel.MultiTypeParcelCreator;

/**
 * Record type 24 of MultiTypeParcelCreator.
 */
public final class ChallengeOption {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(24);
    public final boolean field1;
    public final byte[] field2;
    public final String field3;

    public ChallengeOption(boolean field1, byte[] field2, String field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
