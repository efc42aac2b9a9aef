/*
 * Immutable holder for six strings and, as field4, a nested s4_2 value. Names track the record's
 * field numbers 1 to 7, which is also the constructor's argument order. The holder itself puts no
 * check on a null field4.
 */
package credential;

/**
 * Record type 15 of MultiTypeParcelCreator.
 */
public final class PayloadInfo {
    public final String field1;
    public final String field2;
    public final String field3;
    public final com.google.android.gms.internal.firebase_auth_api.s4_2 field4;
    public final String field5;
    public final String field6;
    public final String field7;

    public PayloadInfo(String field1, String field2, String field3, com.google.android.gms.internal.firebase_auth_api.s4_2 field4, String field5, String field6, String field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }
}
