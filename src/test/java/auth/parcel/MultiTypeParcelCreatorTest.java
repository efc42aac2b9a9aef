/*
 * Robolectric tests that write SafeParcel records with SafeParcelWriter and decode them through
 * MultiTypeParcelCreator by type number. record wraps field writes in an object header, written
 * puts one record at the start of a fresh Parcel, and decode runs a creator on it. The tests cover
 * where fields land and their defaults, nested records, PendingIntent and ParcelImpl, the fallback
 * account type, skipped and repeated fields, malformed input and newArray.
 */
package auth.parcel;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import credential.DetailedInfo;
import credential.FlaggedValueInfo;
import signin.CombinedRequest;
import signin.IntentResult;
import signin.RequestOptions;
import signin.SettingsRequest;
import signin.WrappedRequest;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeParcelCreatorTest {
    /** A SafeParcel record with the given fields, as a Parcelable for nested and list fields. */
    static Parcelable record(Consumer<Parcel> fields) {
        return new Parcelable() {
            @Override public int describeContents() { return 0; }

            @Override public void writeToParcel(Parcel parcel, int flags) {
                // beginObjectHeader returns where the header starts and finishObjectHeader fills
                // in the size from there, so every field must be written between the two.
                final int start = beginObjectHeader(parcel);
                fields.accept(parcel);
                finishObjectHeader(parcel, start);
            }
        };
    }

    static Parcel written(Consumer<Parcel> fields) {
        final Parcel parcel = Parcel.obtain();
        record(fields).writeToParcel(parcel, 0);
        // Rewinds to 0 so the creator reads from the header just written.
        parcel.setDataPosition(0);
        return parcel;
    }

    static Object decode(int type, Consumer<Parcel> fields) {
        // Returns Object, so each test casts to the class its type number builds.
        return new MultiTypeParcelCreator(type).createFromParcel(written(fields));
    }

    @Test public void byteArraysLongAndTheirTypedList() {
        final ByteArrayRecord one = (ByteArrayRecord) decode(0, p -> {
            // Fields 1, 2 and 4 are written; field 3 is left out so that it decodes as null.
            writeLong(p, 1, 42L);
            writeByteArray(p, 2, new byte[] {1}, false);
            writeByteArray(p, 4, new byte[] {4, 4}, false);
        });
        assertEquals(42L, one.field1);
        assertArrayEquals(new byte[] {1}, one.field2);
        assertNull(one.field3);
        assertArrayEquals(new byte[] {4, 4}, one.field4);
        // Each list element is its own nested record and leaves out some fields: the first has
        // only the long, the second only field 3.
        final ByteArrayRecordList list = (ByteArrayRecordList) decode(1, p -> writeTypedList(p, 1,
                List.of(record(q -> writeLong(q, 1, 7L)), record(q -> writeByteArray(q, 3, new byte[] {3}, false))), false));
        assertEquals(7L, list.field1.get(0).field1);
        assertArrayEquals(new byte[] {3}, list.field1.get(1).field3);
    }

    @Test public void stringsBooleansIntsAndLongsGoToTheirArgumentPositions() {
        // Fields are written out of number order, 6, 5 and then 1, to show each lands by its
        // number, not by its position.
        final FlaggedValueInfo flagged = (FlaggedValueInfo) decode(7, p -> {
            writeString(p, 6, "six", false);
            writeBoolean(p, 5, true);
            writeString(p, 1, "one", false);
        });
        assertEquals("one", flagged.field1);
        assertNull(flagged.field2);
        assertEquals("six", flagged.field6);
        assertTrue(flagged.field5);
        final DetailedInfo detailed = (DetailedInfo) decode(13, p -> {
            writeBoolean(p, 7, true);
            writeInt(p, 9, 9);
            writeString(p, 11, "eleven", false);
        });
        // Field 5 was never written, so it keeps false.
        assertFalse(detailed.field5);
        assertTrue(detailed.field7);
        assertEquals(9, detailed.field9);
        assertEquals("eleven", detailed.field11);
        final SettingsRequest settings = (SettingsRequest) decode(21, p -> {
            writeInt(p, 6, 21);
            writeString(p, 4, "four", false);
        });
        assertEquals(21, settings.field6);
        assertEquals("four", settings.field4);
        final RequestOptions options = (RequestOptions) decode(22, p -> {
            // A string list and a boolean; field1 is not written and stays false.
            writeStringList(p, 6, List.of("a", "b"), false);
            writeBoolean(p, 4, true);
        });
        assertEquals(List.of("a", "b"), options.field6);
        assertTrue(options.field4);
        assertFalse(options.field1);
    }

    @Test public void nestedRecordsAreReadWithTheirCreators() {
        final CombinedRequest combined = (CombinedRequest) decode(19, p -> {
            // Fields 1, 6 and 7 are nested records with their own headers; field 2 is left out.
            writeParcelable(p, 1, record(q -> writeBoolean(q, 1, true)), 0, false);
            writeParcelable(p, 6, record(q -> writeString(q, 3, "challenge", false)), 0, false);
            writeParcelable(p, 7, record(q -> writeString(q, 2, "name", false)), 0, false);
            writeInt(p, 5, 5);
        });
        assertTrue(combined.field1.field1);
        assertNull(combined.field2);
        assertEquals("challenge", combined.field6.field3);
        assertEquals("name", combined.field7.field2);
        assertEquals(5, combined.field5);
        final WrappedRequest wrapped = (WrappedRequest) decode(26, p -> {
            writeParcelable(p, 1, record(q -> writeString(q, 2, "second", false)), 0, false);
            writeString(p, 2, "outer", false);
        });
        assertEquals("second", wrapped.field1.field2);
        assertEquals("outer", wrapped.field2);
    }

    @Test public void pendingIntentAndParcelImpl() {
        final PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("sign-in"), PendingIntent.FLAG_IMMUTABLE);
        // The decoded PendingIntent compares equal to the one written as field 1 of a type-20
        // record.
        assertEquals(intent, ((IntentResult) decode(20, p -> writeParcelable(p, 1, intent, 0, false))).pendingIntent);
        final Parcel parcel = Parcel.obtain();
        // Type 18 is fed a ParcelImpl's own output rather than a SafeParcel record.
        new ParcelImpl((VersionedParcelable) null).writeToParcel(parcel, 0);
        // The trailing 18 marks where the ParcelImpl ends; reading it back after decoding shows
        // the creator consumed exactly the ParcelImpl.
        parcel.writeInt(18);
        parcel.setDataPosition(0);
        assertTrue(new MultiTypeParcelCreator(18).createFromParcel(parcel) instanceof ParcelImpl);
        assertEquals(18, parcel.readInt());
    }

    @Test public void anyOtherTypeIsAGoogleSignInAccount() {
        // Type -1 is not one of the numbered records, so the creator falls back to
        // GoogleSignInAccount.
        final GoogleSignInAccount account = (GoogleSignInAccount) decode(-1, p -> {
            // A string in field 1 must not end up in field2, which stays null.
            writeString(p, 1, "skipped", false);
            writeString(p, 4, "cook@bepnha.vn", false);
            // The Uri and the Scope list are nested Parcelables, decoded into uri and scopes.
            writeParcelable(p, 6, Uri.parse("https://bepnha.vn/cook.png"), 0, false);
            writeLong(p, 8, 1_700_000_000L);
            writeTypedList(p, 10, List.of(new Scope("email"), new Scope("profile")), false);
            writeString(p, 12, "Nguyen", false);
        });
        assertNull(account.field2);
        assertEquals("cook@bepnha.vn", account.field4);
        assertEquals(Uri.parse("https://bepnha.vn/cook.png"), account.uri);
        assertEquals(1_700_000_000L, account.field8);
        assertEquals(List.of(new Scope("email"), new Scope("profile")), account.scopes);
        assertEquals("Nguyen", account.field12);
    }

    @Test public void unknownFieldsAreSkippedTheLastRepeatWinsAndTrailingDataStays() {
        final Parcel parcel = written(p -> {
            // Field 9 is unknown to type 9 and comes first; field 1 is then written twice.
            writeString(p, 9, "unknown", false);
            writeString(p, 1, "first", false);
            writeString(p, 1, "last", false);
        });
        // dataSize is the record's end, since only the record has been written so far.
        final int end = parcel.dataSize();
        parcel.setDataPosition(end);
        // An int after the record must come through decoding untouched.
        parcel.writeInt(99);
        parcel.setDataPosition(0);
        assertEquals("last", ((credential.ValueInfo) new MultiTypeParcelCreator(9).createFromParcel(parcel)).field1);
        // The creator stops exactly at the record's end, leaving 99 for the next read.
        assertEquals(end, parcel.dataPosition());
        assertEquals(99, parcel.readInt());
    }

    @Test public void aMissingHeaderOrAnOverreadIsRefused() {
        final Parcel plain = Parcel.obtain();
        // A bare int where the object header should be.
        plain.writeInt(7);
        plain.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new MultiTypeParcelCreator(3).createFromParcel(plain));
        // The record's size, just after its header, claims less than its field holds.
        final Parcel overread = written(p -> writeString(p, 2, "a string longer than the record", false));
        overread.setDataPosition(4);
        // Eight bytes cannot hold field 2's header and string, so reading it runs past the end the
        // header gives.
        overread.writeInt(8);
        overread.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new MultiTypeParcelCreator(3).createFromParcel(overread));
    }

    @Test public void newArrayHoldsTheClassEachTypeBuilds() {
        // The array's component class is the record class of each type number; 29, like -1, has no
        // numbered record and gives GoogleSignInAccount.
        assertEquals(ByteArrayRecord.class, new MultiTypeParcelCreator(0).newArray(2).getClass().getComponentType());
        assertEquals(ParcelImpl.class, new MultiTypeParcelCreator(18).newArray(2).getClass().getComponentType());
        assertEquals(signin.StringPairOption.class, new MultiTypeParcelCreator(28).newArray(2).getClass().getComponentType());
        assertEquals(GoogleSignInAccount.class, new MultiTypeParcelCreator(29).newArray(2).getClass().getComponentType());
        // The length follows the requested size.
        assertEquals(3, new MultiTypeParcelCreator(29).newArray(3).length);
    }
}
