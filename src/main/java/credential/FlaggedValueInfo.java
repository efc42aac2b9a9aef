/*
 * Field names follow the record's field numbers, which skip 3. The constructor takes them as 1, 2,
 * 4, 6, 5, so callers must keep that order.
 */
package credential;

/**
 * Record type 7 of MultiTypeParcelCreator.
 */
public final class FlaggedValueInfo {
    public final String field1;
    public final String field2;
    public final String field4;
    public final String field6;
    public final boolean field5;

    public FlaggedValueInfo(String field1, String field2, String field4, String field6, boolean field5) {
        this.field1 = field1;
        this.field2 = field2;
        this.field4 = field4;
        this.field6 = field6;
        this.field5 = field5;
    }
}
