/*
 * Holds a list whose entries are each a ByteArrayRecord decoded from its own nested record.
 */
package auth.parcel;

import java.util.ArrayList;

/**
 * Record type 1 of MultiTypeParcelCreator.
 */
public final class ByteArrayRecordList {
    public final ArrayList<ByteArrayRecord> field1;

    public ByteArrayRecordList(ArrayList<ByteArrayRecord> field1) {
        this.field1 = field1;
    }
}
