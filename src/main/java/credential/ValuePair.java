/*
 * Immutable holder for the two strings a type-11 record carries, in field order.
 */
package credential;

/**
 * Record type 11 of MultiTypeParcelCreator.
 */
public final class ValuePair {
    public final String field1;
    public final String field2;

    public ValuePair(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
