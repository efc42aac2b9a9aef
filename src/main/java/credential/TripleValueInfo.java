/*
 * Immutable holder for three strings, named after the record's fields 1 to 3 and passed to the
 * constructor in that order.
 */
package credential;

/**
 * Record type 6 of MultiTypeParcelCreator.
 */
public final class TripleValueInfo {
    public final String field1;
    public final String field2;
    public final String field3;

    public TripleValueInfo(String field1, String field2, String field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
