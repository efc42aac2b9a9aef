/*
 * Immutable holder for the string a type-3 record carries in field 2.
 */
package auth.parcel;

/**
 * Record type 3 of MultiTypeParcelCreator.
 */
public final class StringValue {
    public final String field2;

    public StringValue(String field2) {
        this.field2 = field2;
    }
}
