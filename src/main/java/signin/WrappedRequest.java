/*
 * Wraps a nested StringPairOption with a string and an int; the nested record is read on its own,
 * apart from the outer fields.
 */
package signin;

/**
 * Record type 26 of MultiTypeParcelCreator.
 */
public final class WrappedRequest {
    public final StringPairOption field1;
    public final String field2;
    public final int field3;

    public WrappedRequest(StringPairOption field1, String field2, int field3) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
    }
}
