/*
 * Holds the one string a type-9 record carries; when the field is repeated, its last value is
 * kept.
 */
package credential;

/**
 * Record type 9 of MultiTypeParcelCreator.
 */
public final class ValueInfo {
    public final String field1;

    public ValueInfo(String field1) {
        this.field1 = field1;
    }
}
