/*
 * Rebuilds one object from an Android Parcel and allocates arrays for the same class. The choice
 * of class comes from the selector fixed at construction: numbers 0 to 28 pick specific classes,
 * and any other number picks GoogleSignInAccount. createFromParcel and newArray both switch on
 * that selector, so each number must map to the same class in both switches. Every branch but 18
 * follows one pattern. It takes an end bound from ParcelReader.validateHeader, then reads an int
 * header for each field and dispatches on its low 16 bits as a field id. The value is decoded or
 * skipped, the same bound goes to ensureAtEnd, and the constructor gets the collected values.
 */
package auth.parcel;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.firebase_auth_api.r4_2;
import com.google.android.gms.internal.firebase_auth_api.s4_2;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so the declared results are Object and Object[]. Each
 * branch still creates one concrete class, and the arrays from newArray have that concrete
 * component type, not Object.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * The selector is not range-checked. Any int is stored, and every value outside 0 to 28,
     * negatives included, later falls to the default branches and yields GoogleSignInAccount
     * objects and arrays.
     */
    public MultiTypeParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Fields may arrive in any order because each header names its own field. A repeated id
     * overwrites the earlier value, because the local is simply assigned again. Any field that
     * never appears keeps its initial value: null for objects, 0 for numbers, false for booleans.
     * The constructor therefore receives exactly those defaults.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case is a braced block so that names such as end, header and field1 can be declared
        // again in every branch with a different type.
        switch (this.type) {
            // Layout for type 0: id 1 holds a long, and ids 2, 3 and 4 each hold a byte array.
            case 0: {
                // The int returned here is used as the exclusive end position of this record.
                // Headers are read only while dataPosition() is below it, so anything at or after
                // end belongs to whatever follows this record.
                int end = parcelio.ParcelReader.validateHeader(parcel);
                byte[] field2 = null;
                byte[] field3 = null;
                byte[] field4 = null;
                long field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id. For example, a
                    // header of 0x00040002 gives id 2, while the full int, upper bits included, is
                    // still handed to the reader call.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = parcelio.ParcelReader.readLong(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = parcelio.ParcelReader.readByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = parcelio.ParcelReader.readByteArray(parcel, header);
                    } else if (fieldId != 4) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field4 = parcelio.ParcelReader.readByteArray(parcel, header);
                    }
                }
                // The loop also stops when a field read carries the position beyond end rather
                // than exactly onto it. ensureAtEnd receives the same bound computed at the top of
                // the case, so the final position can be compared against it.
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                // If ids 2 to 4 are absent, the byte arrays reach the constructor as null rather
                // than as empty arrays, and a missing id 1 gives 0.
                return new ByteArrayRecord(field1, field2, field3, field4);
            }
            // Layout for type 1: a single field, id 1, holding a list of ByteArrayRecord, the same
            // class that type 0 builds.
            case 1: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        // readTypedList is given ByteArrayRecord.CREATOR to decode each element.
                        // When id 1 is missing, field1 stays null, so ByteArrayRecordList receives
                        // null rather than an empty list.
                        field1 = parcelio.ParcelReader.readTypedList(parcel, header, ByteArrayRecord.CREATOR);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new ByteArrayRecordList(field1);
            }
            // Layout for type 2: one boolean at id 1. An absent field and an explicit false both
            // produce FlagValue(false), so the two cases cannot be told apart after decoding.
            case 2: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field1 = parcelio.ParcelReader.readBoolean(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new FlagValue(field1);
            }
            // Layout for type 3: only id 2 is read, as a string. A field with id 1 is not read
            // here; it is skipped like any unknown id, and StringValue gets null when id 2 is
            // absent.
            case 3: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = parcelio.ParcelReader.readString(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new StringValue(field2);
            }
            // Layout for type 4: one string at id 1. Types 9 and 17 use the same layout but build
            // different classes, so only the selector decides which class a parcel becomes.
            case 4: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field1 = parcelio.ParcelReader.readString(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new credential.SingleValueInfo(field1);
            }
            // Layout for type 5: strings at ids 1 and 2, passed to the constructor in id order.
            // Types 11 and 28 share this layout with different result classes.
            case 5: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = parcelio.ParcelReader.readString(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new credential.PairValueInfo(field1, field2);
            }
            // Layout for type 6: three strings at ids 1, 2 and 3, passed to the constructor in id
            // order.
            case 6: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId != 3) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field3 = parcelio.ParcelReader.readString(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new credential.TripleValueInfo(field1, field2, field3);
            }
            // Layout for type 7: strings at ids 1, 2, 4 and 6, and a boolean at id 5. There is no
            // branch for id 3, so a field 3 is skipped.
            case 7: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field4 = null;
                String field6 = null;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 5) {
                        field5 = parcelio.ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 6) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field6 = parcelio.ParcelReader.readString(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                // The argument order differs from id order: the four strings come first and the
                // boolean from id 5 comes last. For example, a parcel holding only id 5 = true and
                // id 6 = "x" gives FlaggedValueInfo(null, null, null, "x", true).
                return new credential.FlaggedValueInfo(field1, field2, field4, field6, field5);
            }
            // Layout for type 8: strings at ids 1, 2 and 4, and a long at id 3.
            case 8: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field4 = null;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = parcelio.ParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field4 = parcelio.ParcelReader.readString(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order, so the long from id 3 sits between the strings from
                // ids 2 and 4. A missing id 3 passes 0.
                return new credential.TimedValueInfo(field1, field2, field3, field4);
            }
            // Layout for type 9: one string at id 1, the same layout as types 4 and 17.
            case 9: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field1 = parcelio.ParcelReader.readString(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new credential.ValueInfo(field1);
            }
            // Layout for type 10: the same as type 8 for ids 1 to 3, but id 4 holds a nested
            // object, not a string.
            case 10: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                r4_2 field4 = null;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = parcelio.ParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        // The nested value at id 4 is decoded through r4_2.CREATOR and the result
                        // is cast. It stays null when id 4 is absent.
                        field4 = (r4_2) parcelio.ParcelReader.readParcelable(parcel, header, r4_2.CREATOR);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new credential.TimedPayloadInfo(field1, field2, field3, field4);
            }
            // Layout for type 11: strings at ids 1 and 2, the same shape as types 5 and 28.
            case 11: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = parcelio.ParcelReader.readString(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new credential.ValuePair(field1, field2);
            }
            // Layout for type 12: strings at ids 2 and 3 and booleans at ids 4 and 5. There is no
            // branch for id 1, so a field 1 is skipped.
            case 12: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                boolean field4 = false;
                String field2 = null;
                String field3 = null;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = parcelio.ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field5 = parcelio.ParcelReader.readBoolean(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order from 2 to 5. Both booleans default to false when their
                // ids are missing.
                return new credential.FlaggedValuePair(field2, field3, field4, field5);
            }
            // Layout for type 13: eleven fields at ids 1 to 11. Ids 5 and 7 are booleans, id 9 is
            // an int, and all others are strings. This case and the longer ones switch on the id
            // instead of chaining ifs, with the same effect.
            case 13: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field6 = null;
                String field8 = null;
                String field10 = null;
                String field11 = null;
                boolean field5 = false;
                boolean field7 = false;
                int field9 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            field2 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = parcelio.ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = parcelio.ParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            field8 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            field9 = parcelio.ParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            field10 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 11:
                            field11 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        default:
                            parcelio.ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 11, so any new id would need both a case label
                // and a constructor position.
                return new credential.DetailedInfo(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
            }
            // Type 14 has no known fields. Every header inside the bound goes to skipField, so the
            // parcel content never changes the result, which is always a new EmptyInfo.
            case 14: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                while (parcel.dataPosition() < end) {
                    // The header is read and passed in one expression. Java evaluates the readInt
                    // argument before skipField runs, so each loop pass consumes one header.
                    parcelio.ParcelReader.skipField(parcel, parcel.readInt());
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new credential.EmptyInfo();
            }
            // Layout for type 15: strings at ids 1, 2, 3, 5, 6 and 7, and a nested object at id 4.
            case 15: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                s4_2 field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            field2 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            // The nested value at id 4 is decoded through s4_2.CREATOR and cast.
                            // It stays null when id 4 is absent.
                            field4 = (s4_2) parcelio.ParcelReader.readParcelable(parcel, header, s4_2.CREATOR);
                            break;
                        case 5:
                            field5 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            field6 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            field7 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        default:
                            parcelio.ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new credential.PayloadInfo(field1, field2, field3, field4, field5, field6, field7);
            }
            // Layout for type 16: strings at ids 1 to 4 and a boolean at id 5, passed to the
            // constructor in id order.
            case 16: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                boolean field5 = false;
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId != 5) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field5 = parcelio.ParcelReader.readBoolean(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new credential.FlaggedValueQuad(field1, field2, field3, field4, field5);
            }
            // Layout for type 17: one string at id 1, the same shape as types 4 and 9.
            case 17: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field1 = parcelio.ParcelReader.readString(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new credential.TextInfo(field1);
            }
            case 18:
                // Type 18 reads no header and no field ids here. The parcel goes straight to
                // androidx's ParcelImpl.CREATOR (the ParcelImpl(Parcel) constructor is protected),
                // which decides how much to read. Unlike every other type, this one never calls
                // validateHeader or ensureAtEnd.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            // Layout for type 19: nested objects at ids 1, 2, 6 and 7, a string at id 3, a boolean
            // at id 4 and an int at id 5. The nested classes ToggleOption, RequestOptions,
            // ChallengeOption and NamedOption are the ones that types 25, 22, 24 and 23 build.
            case 19: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                signin.ToggleOption field1 = null;
                signin.RequestOptions field2 = null;
                String field3 = null;
                signin.ChallengeOption field6 = null;
                signin.NamedOption field7 = null;
                boolean field4 = false;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Each nested object is decoded through its class's CREATOR and cast.
                            // Any nested option missing from the parcel reaches CombinedRequest as
                            // null.
                            field1 = (signin.ToggleOption) parcelio.ParcelReader.readParcelable(parcel, header, signin.ToggleOption.CREATOR);
                            break;
                        case 2:
                            field2 = (signin.RequestOptions) parcelio.ParcelReader.readParcelable(parcel, header, signin.RequestOptions.CREATOR);
                            break;
                        case 3:
                            field3 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = parcelio.ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = parcelio.ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = (signin.ChallengeOption) parcelio.ParcelReader.readParcelable(parcel, header, signin.ChallengeOption.CREATOR);
                            break;
                        case 7:
                            field7 = (signin.NamedOption) parcelio.ParcelReader.readParcelable(parcel, header, signin.NamedOption.CREATOR);
                            break;
                        default:
                            parcelio.ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 7. A missing id 5 passes 0 and a missing id 4
                // passes false.
                return new signin.CombinedRequest(field1, field2, field3, field4, field5, field6, field7);
            }
            // Layout for type 20: one PendingIntent at id 1, decoded through the platform
            // PendingIntent.CREATOR. Type 27 reads the same layout but builds PendingResult.
            case 20: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) parcelio.ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new signin.IntentResult(pendingIntent);
            }
            // Layout for type 21: strings at ids 1 to 4, a boolean at id 5 and an int at id 6,
            // passed to the constructor in id order.
            case 21: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                boolean field5 = false;
                int field6 = 0;
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            field2 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = parcelio.ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = parcelio.ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            parcelio.ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new signin.SettingsRequest(field1, field2, field3, field4, field5, field6);
            }
            // Layout for type 22: booleans at ids 1, 4 and 7, strings at ids 2, 3 and 5, and a
            // list of strings at id 6.
            case 22: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                boolean field1 = false;
                boolean field4 = false;
                boolean field7 = false;
                String field2 = null;
                String field3 = null;
                String field5 = null;
                ArrayList field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = parcelio.ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            field2 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = parcelio.ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            // The string list at id 6 stays null when absent, so RequestOptions
                            // can receive null rather than an empty list.
                            field6 = parcelio.ParcelReader.readStringList(parcel, header);
                            break;
                        case 7:
                            field7 = parcelio.ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            parcelio.ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new signin.RequestOptions(field1, field2, field3, field4, field5, field6, field7);
            }
            // Layout for type 23: a boolean at id 1 and a string at id 2.
            case 23: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field2 = null;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = parcelio.ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = parcelio.ParcelReader.readString(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                // The argument order is the reverse of id order: the string from id 2 comes first.
                // For example, id 1 = true and id 2 = "a" give NamedOption("a", true).
                return new signin.NamedOption(field2, field1);
            }
            // Layout for type 24: a boolean at id 1, a byte array at id 2 and a string at id 3,
            // passed to the constructor in id order.
            case 24: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                byte[] field2 = null;
                boolean field1 = false;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = parcelio.ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = parcelio.ParcelReader.readByteArray(parcel, header);
                    } else if (fieldId != 3) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field3 = parcelio.ParcelReader.readString(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new signin.ChallengeOption(field1, field2, field3);
            }
            // Layout for type 25: one boolean at id 1. As with type 2, a missing field and false
            // both give ToggleOption(false).
            case 25: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field1 = parcelio.ParcelReader.readBoolean(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new signin.ToggleOption(field1);
            }
            // Layout for type 26: a nested StringPairOption at id 1 (the class type 28 builds), a
            // string at id 2 and an int at id 3.
            case 26: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                int field3 = 0;
                signin.StringPairOption field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // The nested pair is decoded through StringPairOption.CREATOR and cast. It
                        // stays null when id 1 is absent.
                        field1 = (signin.StringPairOption) parcelio.ParcelReader.readParcelable(parcel, header, signin.StringPairOption.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId != 3) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field3 = parcelio.ParcelReader.readInt(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new signin.WrappedRequest(field1, field2, field3);
            }
            // Layout for type 27: one PendingIntent at id 1, the same as type 20 but producing
            // PendingResult.
            case 27: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) parcelio.ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new signin.PendingResult(pendingIntent);
            }
            // Layout for type 28: strings at ids 1 and 2, the same shape as types 5 and 11.
            case 28: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = parcelio.ParcelReader.readString(parcel, header);
                    } else if (fieldId != 2) {
                        parcelio.ParcelReader.skipField(parcel, header);
                    } else {
                        field2 = parcelio.ParcelReader.readString(parcel, header);
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                return new signin.StringPairOption(field1, field2);
            }
            // Any selector outside 0 to 28 lands here and builds a GoogleSignInAccount from ids 2
            // to 12. Id 6 is a Uri, id 8 a long, id 10 a list of Scope, and the rest are strings.
            // There is no branch for id 1, so a field 1 is skipped.
            default: {
                int end = parcelio.ParcelReader.validateHeader(parcel);
                long field8 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            field3 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            field4 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            field5 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            // The Uri at id 6 is decoded through the platform Uri.CREATOR and
                            // cast. It stays null when id 6 is absent.
                            uri = (Uri) parcelio.ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            field8 = parcelio.ParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            field9 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            // Each element of the id 10 list is decoded with Scope.CREATOR. If id
                            // 10 is missing, scopes stays null and is passed as null.
                            scopes = parcelio.ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            field12 = parcelio.ParcelReader.readString(parcel, header);
                            break;
                        default:
                            parcelio.ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                parcelio.ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 2 to 12, with the Uri in fifth position and the long
                // from id 8 seventh. A missing id 8 passes 0.
                return new GoogleSignInAccount(field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
        }
    }

    /**
     * Allocates an array of the concrete class that createFromParcel builds for the same selector.
     * Every slot starts as null, a size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException from the array creation. Adding a selector means adding a case to
     * both switches with the same class.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ByteArrayRecord[i];
            case 1:
                return new ByteArrayRecordList[i];
            case 2:
                return new FlagValue[i];
            case 3:
                return new StringValue[i];
            case 4:
                return new credential.SingleValueInfo[i];
            case 5:
                return new credential.PairValueInfo[i];
            case 6:
                return new credential.TripleValueInfo[i];
            case 7:
                return new credential.FlaggedValueInfo[i];
            case 8:
                return new credential.TimedValueInfo[i];
            case 9:
                return new credential.ValueInfo[i];
            case 10:
                return new credential.TimedPayloadInfo[i];
            case 11:
                return new credential.ValuePair[i];
            case 12:
                return new credential.FlaggedValuePair[i];
            case 13:
                return new credential.DetailedInfo[i];
            case 14:
                return new credential.EmptyInfo[i];
            case 15:
                return new credential.PayloadInfo[i];
            case 16:
                return new credential.FlaggedValueQuad[i];
            case 17:
                return new credential.TextInfo[i];
            case 18:
                // Type 18 gets a ParcelImpl array, the class whose CREATOR decodes type 18 in
                // createFromParcel.
                return new ParcelImpl[i];
            case 19:
                return new signin.CombinedRequest[i];
            case 20:
                return new signin.IntentResult[i];
            case 21:
                return new signin.SettingsRequest[i];
            case 22:
                return new signin.RequestOptions[i];
            case 23:
                return new signin.NamedOption[i];
            case 24:
                return new signin.ChallengeOption[i];
            case 25:
                return new signin.ToggleOption[i];
            case 26:
                return new signin.WrappedRequest[i];
            case 27:
                return new signin.PendingResult[i];
            case 28:
                return new signin.StringPairOption[i];
            // Mirrors the default of createFromParcel: every selector outside 0 to 28 gets a
            // GoogleSignInAccount array.
            default:
                return new GoogleSignInAccount[i];
        }
    }
}
