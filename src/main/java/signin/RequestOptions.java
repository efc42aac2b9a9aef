/*
 * Immutable holder for booleans, strings and a string list, in field order 1 to 7. Its type-22
 * CREATOR lets it be read as a nested record, such as CombinedRequest's field2. The list is kept
 * as the reference given, and a boolean that is not written reads false, as the tests show for
 * field1.
 */
package signin;

import android.os.Parcelable;

import java.util.ArrayList;

import auth.parcel.MultiTypeParcelCreator;

/**
 * Record type 22 of MultiTypeParcelCreator.
 */
public final class RequestOptions {
    public static final Parcelable.Creator CREATOR = new MultiTypeParcelCreator(22);
    public final boolean field1;
    public final String field2;
    public final String field3;
    public final boolean field4;
    public final String field5;
    public final ArrayList<String> field6;
    public final boolean field7;

    public RequestOptions(boolean field1, String field2, String field3, boolean field4, String field5, ArrayList<String> field6, boolean field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }
}
