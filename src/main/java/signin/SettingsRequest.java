/*
 * Four strings, a boolean and an int, in field order 1 to 6. A record may write them in any order:
 * the tests write field 6 before field 4.
 */
package signin;

/**
 * Record type 21 of MultiTypeParcelCreator.
 */
public final class SettingsRequest {
    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final boolean field5;
    public final int field6;

    public SettingsRequest(String field1, String field2, String field3, String field4, boolean field5, int field6) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
    }
}
