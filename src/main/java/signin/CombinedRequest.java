/*
 * Bundles four nested records, in fields 1, 2, 6 and 7, with a string, a boolean and an int. A
 * nested record the parcel leaves out stays null, as the tests show for field2.
 */
package signin;

/**
 * Record type 19 of MultiTypeParcelCreator.
 */
public final class CombinedRequest {
    public final ToggleOption field1;
    public final RequestOptions field2;
    public final String field3;
    public final boolean field4;
    public final int field5;
    public final ChallengeOption field6;
    public final NamedOption field7;

    public CombinedRequest(ToggleOption field1, RequestOptions field2, String field3, boolean field4, int field5, ChallengeOption field6, NamedOption field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }
}
