/*
 * Rebuilds parcelable objects from a Parcel, one target class per creator instance, chosen by the
 * int handed to the constructor. Type ids 0 to 28 each map to their own class, and every other
 * value maps to ConnectionTelemetryConfiguration, for thirty classes in all. Each case but 19
 * follows the same path: read an outer header that yields an end position, loop over field headers
 * until the data position reaches it, send each header's low 16 bits to the matching read helper
 * or to skipField, call ensureAtEnd, then construct the object. newArray switches on the same
 * field, so both methods must list the same ids.
 */
package app.signin.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionInfo;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;

import extensions.ExtraBundleInfo;
import holders.BinderHolder;
import holders.IntentHolder;
import messages.MessageEvent;
import messages.MessageRecord;
import parcels.ParcelReader;
import auth.ProfileInfo;
import records.AccountRecord;
import records.RecordList;
import records.TimedRecord;
import results.FeatureInfo;
import results.ResultInfo;

/**
 * Parcelable.Creator that builds one of several parcelable types, chosen by the type id
 * given at construction. The low 16 bits of each field header hold the field id.
 */
public final class TypeSwitchingCreator implements Parcelable.Creator {

    /** Selects which parcelable type this creator builds. */
    public final int type;

    /**
     * No range check is made here, so any int is accepted. Because the field is final, one
     * instance builds the same class on every call, and an id outside 0 to 28 silently selects the
     * default branch in both methods.
     */
    public TypeSwitchingCreator(int type) {
        this.type = type;
    }

    /**
     * Every field local starts at a default (null, 0, false, or the noted exceptions), so an id
     * missing from the parcel reaches the constructor as that default. If an id appears twice, the
     * later read overwrites the earlier one, so the last occurrence wins. Field order in the
     * parcel does not matter, because each header carries its own id.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case ends in a return, so there is no fall-through between cases even though no
        // case uses break.
        switch (this.type) {
            case 0: {
                // The value returned here bounds the field loop below. Every field read must take
                // place before the data position reaches it, and the same value is passed to
                // ensureAtEnd once the loop ends.
                int end = ParcelReader.readHeader(parcel);
                boolean flag = false;
                // If end is not past the current position, the loop body never runs and the flag
                // stays false.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Masking with 65535 keeps the low 16 bits, the same result as the (char) cast
                    // used in later cases. For example, header 0x00040001 gives 1 and header
                    // 0x00040002 gives 2.
                    if ((header & 65535) != 1) {
                        // Unknown ids are passed to skipField together with their header. The loop
                        // depends on that call moving the position past the field; otherwise the
                        // next readInt would land inside the unread field data.
                        ParcelReader.skipField(header, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                // ensureAtEnd receives the same end that bounded the loop, so any check on the
                // final position happens in one place for this case.
                ParcelReader.ensureAtEnd(end, parcel);
                return new BooleanFlag(flag);
            }
            // This case has six ids. Id 1 is a PendingIntent, ids 2, 3 and 5 are strings, id 4 is
            // a string list and id 6 is an int.
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                String field2 = null;
                String field3 = null;
                String field5 = null;
                ArrayList<String> field4 = null;
                int field6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as an unsigned value from 0 to 65535,
                    // so the int case labels below compare directly against it.
                    switch ((char) header) {
                        case 1:
                            // createParcelable takes (parcel, header, creator), while the scalar
                            // helpers take (header, parcel). The argument order differs between
                            // the two groups, so keep it as shown when adding fields.
                            pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            // The string list stays null when id 4 is absent, rather than being an
                            // empty list.
                            field4 = ParcelReader.createStringList(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 6 in order, so field4 (the list) comes before
                // field5 even though field5 is declared first.
                return new SaveAccountLinkingTokenRequest(pendingIntent, field2, field3, field4, field5, field6);
            }
            // This case reads one PendingIntent at id 1 and skips everything else. Cases 4 and 18
            // read the same way but build different classes.
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 65535) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // If id 1 never appears, the holder is built with a null PendingIntent.
                return new PendingIntentHolder(pendingIntent);
            }
            // This case reads three ids: a nested PackageCredentials at id 1, a string at id 2 and
            // an int at id 3.
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                PackageCredentials packageCredentials = null;
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps only the low 16 bits. For example, header 0x00080003 gives
                    // fieldId 3, which takes the int branch below.
                    char fieldId = (char) header;
                    // These nested ifs do the same dispatch as a switch. Each id has exactly one
                    // branch, and every id not listed falls through to skipField.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                field3 = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        // The nested object is a PackageCredentials, the same class that type 6 of
                        // this creator builds from two strings.
                        packageCredentials = ParcelReader.createParcelable(parcel, header, PackageCredentials.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments are ids 1, 2 and 3 in order. field3 stays 0 when id 3 is absent.
                return new CredentialRequest(packageCredentials, field2, field3);
            }
            // This case reads the same way as case 2: one PendingIntent at id 1. Only the class it
            // builds differs, and newArray cases 2 and 4 keep the matching array types.
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 65535) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new PendingIntentResult(pendingIntent);
            }
            // field1 is declared before readHeader runs, but nothing reads the parcel before the
            // header, so this ordering has no effect on the result.
            case 5: {
                String field1 = null;
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                Uri uri = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                ProfileInfo profileInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 9 are handled. Ids 8 and 9 are written as the char literals '\b'
                    // and '\t', which equal 8 and 9.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            // Id 5 is a Uri built through Uri.CREATOR. It is the only parcelable
                            // in this case apart from the ProfileInfo at id 9.
                            uri = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            break;
                        // '\b' is char value 8, so this branch handles id 8, the eighth
                        // string-like field.
                        case '\b':
                            field8 = ParcelReader.createString(header, parcel);
                            break;
                        case '\t':
                            // '\t' is char value 9. Id 9 is a nested ProfileInfo built with its
                            // own creator.
                            profileInfo = ParcelReader.createParcelable(parcel, header, ProfileInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The nine arguments follow ids 1 to 9 in order. Any of them can be null when its
                // id is missing from the parcel.
                return new AccountInfo(field1, field2, field3, field4, uri, field6, field7, field8, profileInfo);
            }
            // This case reads two strings, ids 1 and 2. The resulting class is also the nested
            // type at id 1 of case 3.
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            field2 = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Both strings stay null when their ids are absent.
                return new PackageCredentials(field1, field2);
            }
            // This case handles ids 1 to 5 plus id 1000, which lies well outside the others but
            // still fits in the low 16 bits.
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                String field1 = null;
                long field3 = 0;
                byte[] field4 = null;
                Bundle bundle = null;
                int field2 = 0;
                int field1000 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        // A header whose low 16 bits equal 1000 (0x03E8), for
                                        // example 0x000403E8, reaches this branch.
                                        if (fieldId != 1000) {
                                            ParcelReader.skipField(header, parcel);
                                        } else {
                                            field1000 = ParcelReader.readInt(header, parcel);
                                        }
                                    } else {
                                        // Id 5 is read as a Bundle, and id 4 just above it as a
                                        // byte array. Both stay null when their ids are absent.
                                        bundle = ParcelReader.createBundle(header, parcel);
                                    }
                                } else {
                                    field4 = ParcelReader.createByteArray(header, parcel);
                                }
                            } else {
                                field3 = ParcelReader.readLong(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // field1000 is read last in the dispatch but passed first. The remaining arguments
                // follow ids 1 to 5.
                return new MessageRecord(field1000, field1, field2, field3, field4, bundle);
            }
            // Like case 7, this case pairs ids 1 to 5 with id 1000, but here id 2 is a
            // PendingIntent, id 4 a Bundle and id 5 a byte array.
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                int field1000 = 0;
                int field3 = 0;
                PendingIntent pendingIntent = null;
                Bundle bundle = null;
                byte[] field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        if (fieldId != 1000) {
                                            ParcelReader.skipField(header, parcel);
                                        } else {
                                            field1000 = ParcelReader.readInt(header, parcel);
                                        }
                                    } else {
                                        field5 = ParcelReader.createByteArray(header, parcel);
                                    }
                                } else {
                                    bundle = ParcelReader.createBundle(header, parcel);
                                }
                            } else {
                                field3 = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            // Id 2 is a nested PendingIntent built through its own CREATOR.
                            pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // As in case 7, id 1000 goes first, followed by ids 1 to 5 in order.
                return new MessageEvent(field1000, field1, pendingIntent, field3, bundle, field5);
            }
            // This case reads two ints and a Bundle. The class it builds is also the element type
            // of the list at id 9 in case 12.
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                bundle = ParcelReader.createBundle(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments are ids 1, 2 and 3 in order. The Bundle is null when id 3 is
                // absent.
                return new ExtraBundleInfo(field1, field2, bundle);
            }
            // Only ids 2 and 5 are read here. Ids 1, 3 and 4, like any other id, go to skipField.
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 5) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            // Id 5 is a nested GoogleSignInOptions, the class that type 12 of this
                            // creator builds.
                            googleSignInOptions = ParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        field2 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The string from id 2 comes first and the options from id 5 second. Either can be
                // null.
                return new SignInConfiguration(field2, googleSignInOptions);
            }
            // This case reads twelve ids. Id 1 is an int, id 8 a long, id 6 a Uri, id 10 a list of
            // Scope, and the rest are strings.
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                long field8 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList<Scope> field10 = null;
                String field11 = null;
                String field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            uri = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            break;
                        case '\b':
                            // '\b' is 8. This is the only long in this case, and it stays 0 when
                            // absent.
                            field8 = ParcelReader.readLong(header, parcel);
                            break;
                        case '\t':
                            field9 = ParcelReader.createString(header, parcel);
                            break;
                        case '\n':
                            // '\n' is 10. Each list element is built by Scope.CREATOR, and Scope
                            // is the class that type 20 of this creator builds.
                            field10 = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelReader.createString(header, parcel);
                            break;
                        // '\f' is char value 12, so this branch handles the last id, 12.
                        case '\f':
                            field12 = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 12 in order, with the Uri at position 6 and the
                // long at position 8.
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, field10, field11, field12);
            }
            // This case reads ten ids: an int, a Scope list, an Account, three booleans, two
            // strings, an ExtraBundleInfo list and a final string.
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                String field7 = null;
                String field8 = null;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                ArrayList<Scope> field2 = null;
                Account account = null;
                ArrayList<ExtraBundleInfo> field9 = null;
                String field10 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            // Id 3 is an android.accounts.Account built with Account.CREATOR, and
                            // it stays null when absent.
                            account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            // Ids 4, 5 and 6 are booleans and default to false when missing.
                            field4 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            break;
                        case '\b':
                            field8 = ParcelReader.createString(header, parcel);
                            break;
                        case '\t':
                            // '\t' is 9. Each element is an ExtraBundleInfo, the class that type 9
                            // of this creator builds.
                            field9 = ParcelReader.createTypedList(parcel, header, ExtraBundleInfo.CREATOR);
                            break;
                        case '\n':
                            field10 = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The ExtraBundleInfo list read for id 9 is passed through
                // GoogleSignInOptions.mapExtensionsByType, and its map, not the list as read, goes
                // to the constructor. All other
                // arguments are passed as read, in id order 1 to 10.
                return new GoogleSignInOptions(field1, field2, account, field4, field5, field6, field7, field8, GoogleSignInOptions.mapExtensionsByType(field9), field10);
            }
            // Unlike most cases, the two strings here start as an empty string rather than null,
            // so an absent id 4 or id 8 still passes a non-null string.
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                GoogleSignInAccount googleSignInAccount = null;
                String field8 = "";
                // field4 takes the same starting value as field8. Reassigning field8 later
                // replaces only that variable's reference, so it does not change field4.
                String field4 = field8;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 4) {
                        if (fieldId != 7) {
                            // '\b' is 8. This case reads only ids 4, 7 and 8; every other id,
                            // including 1 to 3, is skipped.
                            if (fieldId != '\b') {
                                ParcelReader.skipField(header, parcel);
                            } else {
                                field8 = ParcelReader.createString(header, parcel);
                            }
                        } else {
                            googleSignInAccount = ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        field4 = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments are id 4, id 7 and id 8 in that order, with the account in the
                // middle.
                return new SignInAccount(field4, googleSignInAccount, field8);
            }
            // This case reads three ints (ids 1, 4 and 5), a long (id 2) and two strings (ids 3
            // and 6).
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                long field2 = 0;
                String field3 = null;
                int field5 = 0;
                int field4 = 0;
                String field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.readLong(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 6 in order; field4 comes before field5 despite the
                // order they were declared in.
                return new TimedRecord(field1, field2, field3, field4, field5, field6);
            }
            // This case reads two ints, a string and an Account at id 4.
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                String field3 = null;
                Account account = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipField(header, parcel);
                                } else {
                                    account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                                }
                            } else {
                                field3 = ParcelReader.createString(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments are ids 1 to 4 in order, with the Account last.
                return new AccountRecord(field1, field2, field3, account);
            }
            // This case reads an int at id 1 and, at id 2, a list of TimedRecord, the class that
            // type 14 builds.
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList<TimedRecord> field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            field2 = ParcelReader.createTypedList(parcel, header, TimedRecord.CREATOR);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The list stays null, not empty, when id 2 is missing.
                return new RecordList(field1, field2);
            }
            // This case reads seven ids: an int, two strings, a boxed Long, two booleans and a
            // string list.
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                Long field3 = null;
                boolean field4 = false;
                boolean field5 = false;
                ArrayList<String> field6 = null;
                String field7 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            // Id 3 is read with readLongObject into a Long, so it stays null when
                            // absent, where the primitive longs in other cases fall back to 0.
                            field3 = ParcelReader.readLongObject(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.createStringList(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 7 in order, with the possibly null Long third.
                return new TokenData(field1, field2, field3, field4, field5, field6, field7);
            }
            // This case reads a single Intent at id 1 and skips any other id.
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 65535) != 1) {
                        ParcelReader.skipField(header, parcel);
                    } else {
                        intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The holder gets null if id 1 was absent.
                return new IntentHolder(intent);
            }
            // This case has no outer header, field loop or end check. It reads exactly one strong
            // binder from the current position, so the writer must put only that binder there.
            case 19:
                return new BinderHolder(parcel.readStrongBinder());
            // This case reads an int at id 1 and a string at id 2. Case 22 has the same layout.
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            field2 = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The int and the string are passed in id order. The string is null when id 2 is
                // absent.
                return new Scope(field1, field2);
            }
            // This case reads four ids: an int code, a string, a PendingIntent and a ResultInfo.
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                String field2 = null;
                PendingIntent pendingIntent = null;
                ResultInfo resultInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipField(header, parcel);
                                } else {
                                    // Id 4 is a nested ResultInfo. Case 26 reads the same class at
                                    // id 3.
                                    resultInfo = ParcelReader.createParcelable(parcel, header, ResultInfo.CREATOR);
                                }
                            } else {
                                pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            field2 = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 4 in order. The PendingIntent and the ResultInfo
                // may both be null.
                return new Status(field1, field2, pendingIntent, resultInfo);
            }
            // This case reads an int at id 1 and a string at id 2, matching case 20.
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            field2 = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Same layout as Scope (int at id 1, string at id 2), but it builds ClientIdentity.
                return new ClientIdentity(field1, field2);
            }
            // This case reads an int at id 1 and a typed list at id 2.
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList<MethodInvocation> field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipField(header, parcel);
                        } else {
                            // Each element is read with MethodInvocation.CREATOR. MethodInvocation is
                            // itself built by type 24 of this class.
                            field2 = ParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // TelemetryData gets the id 1 int and the MethodInvocation list, which is null if
                // id 2 is absent.
                return new TelemetryData(field1, field2);
            }
            // This case reads nine ids: ints at 1, 2, 3, 8 and 9, longs at 4 and 5, and strings at
            // 6 and 7.
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                // field9 starts at -1 rather than 0, so a parcel without id 9 passes -1 while
                // every other missing int here passes 0.
                int field9 = -1;
                long field4 = 0;
                long field5 = 0;
                int field1 = 0;
                int field2 = 0;
                String field6 = null;
                String field7 = null;
                int field3 = 0;
                int field8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            // Ids 4 and 5 are the longs, and both default to 0.
                            field4 = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(header, parcel);
                            break;
                        case '\b':
                            field8 = ParcelReader.readInt(header, parcel);
                            break;
                        case '\t':
                            // '\t' is 9. A value read here replaces the -1 default.
                            field9 = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The nine arguments follow ids 1 to 9 in order.
                return new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            // This case reads an int at id 1, an Account at id 2, an int at id 3 and a
            // GoogleSignInAccount at id 4.
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                GoogleSignInAccount googleSignInAccount = null;
                Account account = null;
                int field3 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipField(header, parcel);
                                } else {
                                    // Id 4 is a nested GoogleSignInAccount, the class that type 11
                                    // builds.
                                    googleSignInAccount = ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                field3 = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 4 in order. Both parcelables may be null.
                return new ResolveAccountRequest(field1, account, field3, googleSignInAccount);
            }
            // This case reads five ids: an int, an IBinder, a ResultInfo and two booleans.
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                IBinder binder = null;
                ResultInfo resultInfo = null;
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelReader.skipField(header, parcel);
                                    } else {
                                        field5 = ParcelReader.readBoolean(header, parcel);
                                    }
                                } else {
                                    field4 = ParcelReader.readBoolean(header, parcel);
                                }
                            } else {
                                resultInfo = ParcelReader.createParcelable(parcel, header, ResultInfo.CREATOR);
                            }
                        } else {
                            // Unlike case 19, this binder is read through a field header with
                            // readIBinder, inside the bounded loop.
                            binder = ParcelReader.readIBinder(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 5 in order.
                return new ResolveAccountResponse(field1, binder, resultInfo, field4, field5);
            }
            // This case reads ints at ids 1, 4 and 5 and booleans at ids 2 and 3. The class it
            // builds is the nested type at id 1 of the default branch.
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                int field4 = 0;
                int field5 = 0;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelReader.skipField(header, parcel);
                                    } else {
                                        field5 = ParcelReader.readInt(header, parcel);
                                    }
                                } else {
                                    field4 = ParcelReader.readInt(header, parcel);
                                }
                            } else {
                                field3 = ParcelReader.readBoolean(header, parcel);
                            }
                        } else {
                            field2 = ParcelReader.readBoolean(header, parcel);
                        }
                    } else {
                        field1 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 5 in order.
                return new RootTelemetryConfiguration(field1, field2, field3, field4, field5);
            }
            // This case reads a Bundle at id 1, a FeatureInfo array at id 2, an int at id 3 and a
            // nested ConnectionTelemetryConfiguration at id 4.
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                ConnectionTelemetryConfiguration field4 = null;
                FeatureInfo[] featureInfos = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipField(header, parcel);
                                } else {
                                    field4 = ParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                                }
                            } else {
                                field3 = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            // The result of createTypedArray is cast to FeatureInfo[]. The array
                            // stays null when id 2 is absent.
                            featureInfos = (FeatureInfo[]) ParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
                        }
                    } else {
                        // Id 1 is a Bundle read with createBundle.
                        bundle = ParcelReader.createBundle(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments are ids 1 to 4 in order. Id 4 is a nested
                // ConnectionTelemetryConfiguration, the same type the default branch builds.
                return new ConnectionInfo(bundle, featureInfos, field3, field4);
            }
            // Any type outside 0 to 28, negative values included, ends up here and builds a
            // ConnectionTelemetryConfiguration. newArray has the same default, so a new type id
            // needs a matching case in both switches, or one of them will silently produce
            // ConnectionTelemetryConfiguration for it.
            default: {
                // This branch reads a header and loops like the numbered cases, over six ids.
                int end = ParcelReader.readHeader(parcel);
                boolean field2 = false;
                boolean field3 = false;
                int field5 = 0;
                RootTelemetryConfiguration field1 = null;
                int[] field4 = null;
                // The two int arrays, ids 4 and 6, stay null when absent.
                int[] field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Id 1 is a nested RootTelemetryConfiguration, the type that type 27 builds.
                            field1 = ParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            field2 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            // Ids 4 and 6 are both int arrays, read with the same helper.
                            field4 = ParcelReader.createIntArray(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.createIntArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow ids 1 to 6 in order, with the nested
                // RootTelemetryConfiguration first.
                return new ConnectionTelemetryConfiguration(field1, field2, field3, field4, field5, field6);
            }
        }
    }

    /**
     * Returns an array of length i whose element type matches the class createFromParcel builds
     * for the same type. Java fills the array with nulls, and a negative i throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // The case list here must match the one in createFromParcel. An id added to only one
        // switch would make the two methods disagree about the class for that id.
        switch (this.type) {
            case 0:
                return new BooleanFlag[i];
            case 1:
                return new SaveAccountLinkingTokenRequest[i];
            case 2:
                return new PendingIntentHolder[i];
            case 3:
                return new CredentialRequest[i];
            case 4:
                return new PendingIntentResult[i];
            case 5:
                return new AccountInfo[i];
            case 6:
                return new PackageCredentials[i];
            case 7:
                return new MessageRecord[i];
            case 8:
                return new MessageEvent[i];
            case 9:
                return new ExtraBundleInfo[i];
            case 10:
                return new SignInConfiguration[i];
            case 11:
                return new GoogleSignInAccount[i];
            case 12:
                return new GoogleSignInOptions[i];
            case 13:
                return new SignInAccount[i];
            case 14:
                return new TimedRecord[i];
            case 15:
                return new AccountRecord[i];
            case 16:
                return new RecordList[i];
            case 17:
                return new TokenData[i];
            case 18:
                return new IntentHolder[i];
            // Type 19 still gets a typed array, even though its createFromParcel case reads a bare
            // binder with no header.
            case 19:
                return new BinderHolder[i];
            case 20:
                return new Scope[i];
            case 21:
                return new Status[i];
            case 22:
                return new ClientIdentity[i];
            case 23:
                return new TelemetryData[i];
            case 24:
                return new MethodInvocation[i];
            case 25:
                return new ResolveAccountRequest[i];
            case 26:
                return new ResolveAccountResponse[i];
            case 27:
                return new RootTelemetryConfiguration[i];
            case 28:
                return new ConnectionInfo[i];
            // This mirrors the default branch of createFromParcel: any unlisted type gives a
            // ConnectionTelemetryConfiguration array.
            default:
                return new ConnectionTelemetryConfiguration[i];
        }
    }
}
