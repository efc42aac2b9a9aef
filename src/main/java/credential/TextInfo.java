/*
 * Immutable holder for the single string a type-17 record carries.
 */
package credential;

/**
 * Record type 17 of MultiTypeParcelCreator.
 */
public final class TextInfo {
    public final String field1;

    public TextInfo(String field1) {
        this.field1 = field1;
    }
}
