/*
 * Immutable holder for the single string a type-4 record carries.
 */
package credential;

/**
 * Record type 4 of MultiTypeParcelCreator.
 */
public final class SingleValueInfo {
    public final String field1;

    public SingleValueInfo(String field1) {
        this.field1 = field1;
    }
}
