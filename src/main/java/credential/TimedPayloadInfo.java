/*
 * Two strings, a long and a nested r4_2 value, in field-number order. The two strings share a
 * type, so swapped arguments still compile.
 */
package credential;

/**
 * Record type 10 of MultiTypeParcelCreator.
 */
public final class TimedPayloadInfo {
    public final String field1;
    public final String field2;
    public final long field3;
    public final com.google.android.gms.internal.firebase_auth_api.r4_2 field4;

    public TimedPayloadInfo(String field1, String field2, long field3, com.google.android.gms.internal.firebase_auth_api.r4_2 field4) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }
}
