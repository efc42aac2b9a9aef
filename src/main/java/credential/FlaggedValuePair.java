/*
 * Fields keep the record's numbers 2 to 5, two strings and then two booleans; there is no field 1,
 * and the constructor follows that order.
 */
package credential;

/**
 * Record type 12 of MultiTypeParcelCreator.
 */
public final class FlaggedValuePair {
    public final String field2;
    public final String field3;
    public final boolean field4;
    public final boolean field5;

    public FlaggedValuePair(String field2, String field3, boolean field4, boolean field5) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
    }
}
