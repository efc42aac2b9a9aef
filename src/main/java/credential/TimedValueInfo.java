/*
 * Three strings around a long at field3, in field-number order; the three string arguments can be
 * swapped without a compile error.
 */
package credential;

/**
 * Record type 8 of MultiTypeParcelCreator.
 */
public final class TimedValueInfo {
    public final String field1;
    public final String field2;
    public final long field3;
    public final String field4;

    public TimedValueInfo(String field1, String field2, long field3, String field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
