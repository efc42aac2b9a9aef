/*
 * Immutable holder for two strings, field1 and field2, filled by the type-5 creator.
 */
package credential;

/**
 * Record type 5 of MultiTypeParcelCreator.
 */
public final class PairValueInfo {
    public final String field1;
    public final String field2;

    public PairValueInfo(String field1, String field2) {
        this.field1 = field1;
        this.field2 = field2;
    }
}
