/*
 * Rebuilds one of twenty-nine object kinds from a Parcel and allocates arrays of that same kind,
 * with the kind fixed by the int given to the constructor. For every type except 10,
 * createFromParcel gets an end position from ParcelReader.readHeader and loops over field headers
 * until it reaches that position. The low 16 bits of each header choose which local to fill, and
 * unknown ids go to skipUnknownField. The loop then calls validateObjectHeader and passes the
 * locals to the target constructor. Type 10 reads a bare long and int with no header, and any type
 * outside 0 to 28 drains the object and yields EmptyInfo. newArray uses the same numbering, so
 * both switches must change together when a type is added or renumbered.
 */
package app.parcel;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.internal.firebase_auth_api.zzagw;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import auth.ActionCode;
import auth.CaptchaInfo;
import auth.EmailInfo;
import auth.IdpCredential;
import auth.ProviderData;
import auth.ReauthInfo;
import auth.SessionInfo;
import auth.TokenPayload;
import auth.ProfileInfo;
import auth.PhoneInfo;
import auth.TokenWrapper;
import auth.EmptyInfo;

import account.ConfirmInfo;
import account.ConsentRequest;

import safeparcel.ParcelReader;

/** Creator shared by several parcelable types; {@code type} selects which one is read or allocated. */
public final class MultiTypeCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so one instance always decodes and allocates
     * the same kind. Both switch statements branch on it and must agree on what each number means.
     */
    public final int type;

    /**
     * Accepts any int with no range check. A value outside 0 to 28 is not rejected here:
     * createFromParcel then returns EmptyInfo and newArray returns EmptyInfo arrays.
     */
    public MultiTypeCreator(int i) {
        this.type = i;
    }

    /**
     * Reads one object from the parcel's current position and leaves the position just after it,
     * so a caller can read several values in a row. A field that is not present keeps its local
     * default: null, 0, 0.0f, false, or -1 for the type 5 bytes. If an id appears twice, the last
     * value read wins, because each branch simply overwrites its local.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Only the nullable Boolean field of type 12 assigns this. It is declared at method scope,
        // so it is shared by the whole switch.
        int booleanFieldSize;
        // Each case's field ids and constructor argument order must match whatever wrote the
        // parcel. Renumbering an id or reordering arguments compiles fine but puts values in the
        // wrong slots, or the wrong types through the wrong reader calls.
        switch (this.type) {
            case 0:
                // The returned value acts as the object's end position. The loop stops once
                // dataPosition reaches it, so bytes beyond it belong to the next value in the
                // parcel.
                int objectEnd = ParcelReader.readHeader(parcel);
                Float f = null;
                // Stays 0 when field 2 is absent. The Float for field 3 stays null when absent, so
                // a missing field 3 arrives as null rather than 0.0f.
                int i = 0;
                // The condition is tested before each header read, so an object whose end equals
                // its start produces Feature(0, null) without reading any field.
                while (parcel.dataPosition() < objectEnd) {
                    // Each field begins with one header int, and only its low 16 bits choose the
                    // branch. For example, a header of 0x00040003 casts to char 3 and is read as
                    // the Float, while the full int is still passed to the reader call.
                    int readInt2 = parcel.readInt();
                    char c = (char) readInt2;
                    if (c == 2) {
                        i = ParcelReader.readInt(readInt2, parcel);
                    } else if (c != 3) {
                        // Any id other than 2 and 3 is handed to skipUnknownField together with
                        // its header, so the loop moves on to the next field instead of stopping
                        // on data this case does not read.
                        ParcelReader.skipUnknownField(readInt2, parcel);
                    } else {
                        f = ParcelReader.readFloatWrapper(readInt2, parcel);
                    }
                }
                // Reached only after the loop has read or skipped every field up to the end
                // position.
                ParcelReader.validateObjectHeader(objectEnd, parcel);
                return new Feature(i, f);
            case 1:
                // TileSpec takes the ints from fields 2 and 3 and a nested TileProviderInfo from
                // field 4. The nested value stays null when field 4 is missing.
                int objectEnd2 = ParcelReader.readHeader(parcel);
                TileProviderInfo tileProviderInfo = null;
                int i2 = 0;
                int i3 = 0;
                while (parcel.dataPosition() < objectEnd2) {
                    int readInt3 = parcel.readInt();
                    char c2 = (char) readInt3;
                    if (c2 == 2) {
                        i2 = ParcelReader.readInt(readInt3, parcel);
                    } else if (c2 == 3) {
                        i3 = ParcelReader.readInt(readInt3, parcel);
                    } else if (c2 != 4) {
                        ParcelReader.skipUnknownField(readInt3, parcel);
                    } else {
                        // The nested object's own layout is decoded by TileProviderInfo.CREATOR,
                        // not by code in this class.
                        tileProviderInfo = ParcelReader.readParcelable(parcel, readInt3, TileProviderInfo.CREATOR);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd2, parcel);
                // Arguments follow field ids 2, 3, 4 in order.
                return new TileSpec(i2, i3, tileProviderInfo);
            case 2:
                int objectEnd3 = ParcelReader.readHeader(parcel);
                ArrayList<LatLng> arrayList = null;
                // Unlike every other list in this case, this one starts as an empty list rather
                // than null. A missing or zero-sized field 3 therefore still gives PolygonStyle a
                // non-null, empty list.
                ArrayList arrayList2 = new ArrayList<>();
                ArrayList<Feature> arrayList3 = null;
                float f2 = 0.0f;
                int i4 = 0;
                int i5 = 0;
                float f3 = 0.0f;
                boolean z = false;
                boolean z2 = false;
                boolean z3 = false;
                int i6 = 0;
                while (parcel.dataPosition() < objectEnd3) {
                    int readInt4 = parcel.readInt();
                    // Switching on the char cast works the same way as the if chains in the
                    // smaller cases. The default arm catches every id without its own label.
                    switch ((char) readInt4) {
                        case 2:
                            // Stays null when field 2 is absent, so PolygonStyle can receive a
                            // null point list here, but never a null list for field 3.
                            arrayList = ParcelReader.readTypedList(parcel, readInt4, LatLng.CREATOR);
                            break;
                        case 3:
                            // readList needs a class loader to rebuild its untyped elements. This
                            // class's loader is used, so the element classes must be visible to
                            // it.
                            ClassLoader classLoader = MultiTypeCreator.class.getClassLoader();
                            // Unlike the other fields, this one is read with parcel.readList
                            // directly, so its size is fetched first to bound the read.
                            int readSize = ParcelReader.readSize(readInt4, parcel);
                            // Saving the start position lets the code resume at exactly the
                            // field's end, however many bytes readList consumed. For example, a
                            // start of 100 and a size of 24 always resume at 124.
                            int dataPosition = parcel.dataPosition();
                            // A size of 0 means no list data follows. readList is not called and
                            // the list stays empty, with the position left wherever readSize put
                            // it.
                            if (readSize != 0) {
                                parcel.readList(arrayList2, classLoader);
                                // Jumping to start plus size, rather than trusting readList's
                                // final position, keeps the next header read aligned even if the
                                // list body was shorter or longer than expected.
                                parcel.setDataPosition(dataPosition + readSize);
                                break;
                            } else {
                                break;
                            }
                        case 4:
                            f2 = ParcelReader.readFloat(readInt4, parcel);
                            break;
                        case 5:
                            i4 = ParcelReader.readInt(readInt4, parcel);
                            break;
                        case 6:
                            i5 = ParcelReader.readInt(readInt4, parcel);
                            break;
                        case 7:
                            f3 = ParcelReader.readFloat(readInt4, parcel);
                            break;
                        case 8:
                            z = ParcelReader.readBoolean(readInt4, parcel);
                            break;
                        case 9:
                            z2 = ParcelReader.readBoolean(readInt4, parcel);
                            break;
                        case 10:
                            z3 = ParcelReader.readBoolean(readInt4, parcel);
                            break;
                        case 11:
                            i6 = ParcelReader.readInt(readInt4, parcel);
                            break;
                        case 12:
                            // Field 12 is a list of Feature, the type decoded by case 0, so both
                            // depend on Feature.CREATOR reading the same layout.
                            arrayList3 = ParcelReader.readTypedList(parcel, readInt4, Feature.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(readInt4, parcel);
                            break;
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd3, parcel);
                // Arguments follow field ids 2 through 12 one to one, with the untyped list from
                // field 3 second.
                return new PolygonStyle(arrayList, arrayList2, f2, i4, i5, f3, z, z2, z3, i6, arrayList3);
            case 3:
                // The loop has the same shape as case 2. Here the lists are all typed, and there
                // are two nested TileOverlay values plus a WeightedPoint list.
                int objectEnd4 = ParcelReader.readHeader(parcel);
                ArrayList<LatLng> arrayList4 = null;
                TileOverlay tileOverlay = null;
                TileOverlay tileOverlay2 = null;
                ArrayList<Feature> arrayList5 = null;
                ArrayList<WeightedPoint> arrayList6 = null;
                float f4 = 0.0f;
                int i7 = 0;
                float f5 = 0.0f;
                boolean z4 = false;
                boolean z5 = false;
                boolean z6 = false;
                int i8 = 0;
                while (parcel.dataPosition() < objectEnd4) {
                    int readInt5 = parcel.readInt();
                    switch ((char) readInt5) {
                        case 2:
                            arrayList4 = ParcelReader.readTypedList(parcel, readInt5, LatLng.CREATOR);
                            break;
                        case 3:
                            f4 = ParcelReader.readFloat(readInt5, parcel);
                            break;
                        case 4:
                            i7 = ParcelReader.readInt(readInt5, parcel);
                            break;
                        case 5:
                            f5 = ParcelReader.readFloat(readInt5, parcel);
                            break;
                        case 6:
                            z4 = ParcelReader.readBoolean(readInt5, parcel);
                            break;
                        case 7:
                            z5 = ParcelReader.readBoolean(readInt5, parcel);
                            break;
                        case 8:
                            z6 = ParcelReader.readBoolean(readInt5, parcel);
                            break;
                        case 9:
                            // Fields 9 and 10 both use TileOverlay.CREATOR, and only their ids
                            // tell them apart. Each stays null when its field is missing.
                            tileOverlay = ParcelReader.readParcelable(parcel, readInt5, TileOverlay.CREATOR);
                            break;
                        case 10:
                            tileOverlay2 = ParcelReader.readParcelable(parcel, readInt5, TileOverlay.CREATOR);
                            break;
                        case 11:
                            i8 = ParcelReader.readInt(readInt5, parcel);
                            break;
                        case 12:
                            arrayList5 = ParcelReader.readTypedList(parcel, readInt5, Feature.CREATOR);
                            break;
                        case 13:
                            // Field 13 is the only WeightedPoint list. It stays null rather than
                            // empty when absent.
                            arrayList6 = ParcelReader.readTypedList(parcel, readInt5, WeightedPoint.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(readInt5, parcel);
                            break;
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd4, parcel);
                // Arguments follow field ids 2 through 13 one to one, so the TileOverlay from
                // field 9 comes before the one from field 10.
                return new GroundOverlayStyle(arrayList4, f4, i7, f5, z4, z5, z6, tileOverlay, tileOverlay2, i8, arrayList5, arrayList6);
            case 4:
                // Carries only a binder from field 2. MarkerStyle receives null when that field is
                // missing, and every other id is skipped.
                int objectEnd5 = ParcelReader.readHeader(parcel);
                IBinder iBinder = null;
                while (parcel.dataPosition() < objectEnd5) {
                    int readInt6 = parcel.readInt();
                    if (((char) readInt6) != 2) {
                        ParcelReader.skipUnknownField(readInt6, parcel);
                    } else {
                        iBinder = ParcelReader.readIBinder(readInt6, parcel);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd5, parcel);
                return new MarkerStyle(iBinder);
            case 5:
                // GoogleMapOptions takes twelve byte fields, two Floats, an Integer, a String, a
                // bounds value, a camera position and an int.
                int objectEnd6 = ParcelReader.readHeader(parcel);
                // Each byte starts at -1, so an absent byte field reaches GoogleMapOptions as -1
                // rather than 0.
                byte b = -1;
                byte b2 = -1;
                byte b3 = -1;
                byte b4 = -1;
                byte b5 = -1;
                byte b6 = -1;
                byte b7 = -1;
                byte b8 = -1;
                byte b9 = -1;
                byte b10 = -1;
                byte b11 = -1;
                byte b12 = -1;
                // The boxed Float and Integer locals and the String start at null, so a missing
                // field is passed as null instead of a zero value.
                Float f6 = null;
                Float f7 = null;
                LatLngBounds latLngBounds = null;
                Integer num = null;
                String str = null;
                CameraPosition cameraPosition = null;
                int i9 = 0;
                while (parcel.dataPosition() < objectEnd6) {
                    int readInt7 = parcel.readInt();
                    // Field id 13 has no label here and goes to skipUnknownField like any unknown
                    // id. The byte fields jump from id 12 to id 14.
                    switch ((char) readInt7) {
                        case 2:
                            b = ParcelReader.readByte(readInt7, parcel);
                            break;
                        case 3:
                            b2 = ParcelReader.readByte(readInt7, parcel);
                            break;
                        case 4:
                            // The int from field 4 becomes the third constructor argument, after
                            // the bytes from fields 2 and 3.
                            i9 = ParcelReader.readInt(readInt7, parcel);
                            break;
                        case 5:
                            cameraPosition = ParcelReader.readParcelable(parcel, readInt7, CameraPosition.CREATOR);
                            break;
                        case 6:
                            b3 = ParcelReader.readByte(readInt7, parcel);
                            break;
                        case 7:
                            b4 = ParcelReader.readByte(readInt7, parcel);
                            break;
                        case 8:
                            b5 = ParcelReader.readByte(readInt7, parcel);
                            break;
                        case 9:
                            b6 = ParcelReader.readByte(readInt7, parcel);
                            break;
                        case 10:
                            b7 = ParcelReader.readByte(readInt7, parcel);
                            break;
                        case 11:
                            b8 = ParcelReader.readByte(readInt7, parcel);
                            break;
                        case 12:
                            b9 = ParcelReader.readByte(readInt7, parcel);
                            break;
                        case 14:
                            b10 = ParcelReader.readByte(readInt7, parcel);
                            break;
                        case 15:
                            b11 = ParcelReader.readByte(readInt7, parcel);
                            break;
                        case 16:
                            f6 = ParcelReader.readFloatWrapper(readInt7, parcel);
                            break;
                        case 17:
                            f7 = ParcelReader.readFloatWrapper(readInt7, parcel);
                            break;
                        case 18:
                            // The bounds come from field 18 through LatLngBounds.CREATOR and stay
                            // null when absent.
                            latLngBounds = ParcelReader.readParcelable(parcel, readInt7, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            b12 = ParcelReader.readByte(readInt7, parcel);
                            break;
                        case 20:
                            num = ParcelReader.readIntegerWrapper(readInt7, parcel);
                            break;
                        case 21:
                            str = ParcelReader.readString(readInt7, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(readInt7, parcel);
                            break;
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd6, parcel);
                // Arguments follow field ids 2 through 21 with 13 left out. The byte from field 19
                // therefore sits between the bounds from field 18 and the Integer from field 20.
                return new GoogleMapOptions(b, b2, i9, cameraPosition, b3, b4, b5, b6, b7, b8, b9, b10, b11, f6, f7, latLngBounds, b12, num, str);
            case 6:
                // From here on, most cases number their fields from 1 rather than 2. Id 1 here is
                // the first int.
                int objectEnd7 = ParcelReader.readHeader(parcel);
                int i10 = 0;
                Intent intent = null;
                int i11 = 0;
                while (parcel.dataPosition() < objectEnd7) {
                    int readInt8 = parcel.readInt();
                    char c3 = (char) readInt8;
                    if (c3 == 1) {
                        i10 = ParcelReader.readInt(readInt8, parcel);
                    } else if (c3 == 2) {
                        i11 = ParcelReader.readInt(readInt8, parcel);
                    } else if (c3 != 3) {
                        ParcelReader.skipUnknownField(readInt8, parcel);
                    } else {
                        // The Intent is decoded with Intent.CREATOR and stays null when field 3 is
                        // missing.
                        intent = ParcelReader.readParcelable(parcel, readInt8, Intent.CREATOR);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd7, parcel);
                // Arguments follow id order: the int from field 1, the int from field 2, then the
                // Intent.
                return new signin.ActivityResult(i10, i11, intent);
            case 7:
                // Field 1 is a string list and field 2 a string. Either one stays null when
                // absent.
                int objectEnd8 = ParcelReader.readHeader(parcel);
                ArrayList<String> arrayList7 = null;
                String str2 = null;
                while (parcel.dataPosition() < objectEnd8) {
                    int readInt9 = parcel.readInt();
                    char c4 = (char) readInt9;
                    if (c4 == 1) {
                        arrayList7 = ParcelReader.readStringList(readInt9, parcel);
                    } else if (c4 != 2) {
                        ParcelReader.skipUnknownField(readInt9, parcel);
                    } else {
                        str2 = ParcelReader.readString(readInt9, parcel);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd8, parcel);
                // The constructor takes the string from field 2 before the list from field 1, the
                // reverse of id order.
                return new signin.ProviderResult(str2, arrayList7);
            case 8:
                // Field 1 is an int and field 2 a nested ResolveAccountRequest. They are passed in
                // that order.
                int objectEnd9 = ParcelReader.readHeader(parcel);
                int i12 = 0;
                ResolveAccountRequest request = null;
                while (parcel.dataPosition() < objectEnd9) {
                    int readInt10 = parcel.readInt();
                    char c5 = (char) readInt10;
                    if (c5 == 1) {
                        i12 = ParcelReader.readInt(readInt10, parcel);
                    } else if (c5 != 2) {
                        ParcelReader.skipUnknownField(readInt10, parcel);
                    } else {
                        request = ParcelReader.readParcelable(parcel, readInt10, ResolveAccountRequest.CREATOR);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd9, parcel);
                return new signin.SignInResult(i12, request);
            case 9:
                // Reads an int, a nested ConnectionAttempt and a ResolveAccountResponse, each
                // nested one through its own CREATOR and each left null when its field is missing.
                int objectEnd10 = ParcelReader.readHeader(parcel);
                connection.ConnectionAttempt connectionAttempt = null;
                int i13 = 0;
                ResolveAccountResponse response = null;
                while (parcel.dataPosition() < objectEnd10) {
                    int readInt11 = parcel.readInt();
                    char c6 = (char) readInt11;
                    if (c6 == 1) {
                        i13 = ParcelReader.readInt(readInt11, parcel);
                    } else if (c6 == 2) {
                        connectionAttempt = ParcelReader.readParcelable(parcel, readInt11, connection.ConnectionAttempt.CREATOR);
                    } else if (c6 != 3) {
                        ParcelReader.skipUnknownField(readInt11, parcel);
                    } else {
                        response = ParcelReader.readParcelable(parcel, readInt11, ResolveAccountResponse.CREATOR);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd10, parcel);
                // Arguments follow field ids 1, 2, 3.
                return new signin.CredentialResult(i13, connectionAttempt, response);
            case 10:
                // This type has no header and no field ids. It reads a long and then an int in
                // this fixed order. The long takes the first eight bytes and the int the four
                // after them, even though the constructor receives the int first.
                long readLong = parcel.readLong();
                return new timing.TimeWindow(parcel.readInt(), readLong);
            case 11:
                // Seven strings and a boolean, passed out of id order. Fields 1 and 2 go first and
                // second, field 5 third, field 4 fourth, field 3 fifth, field 6 sixth, the boolean
                // from field 7 seventh and field 8 last.
                int objectEnd11 = ParcelReader.readHeader(parcel);
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                boolean z7 = false;
                while (parcel.dataPosition() < objectEnd11) {
                    int readInt12 = parcel.readInt();
                    switch ((char) readInt12) {
                        case 1:
                            str3 = ParcelReader.readString(readInt12, parcel);
                            break;
                        case 2:
                            str4 = ParcelReader.readString(readInt12, parcel);
                            break;
                        case 3:
                            str7 = ParcelReader.readString(readInt12, parcel);
                            break;
                        case 4:
                            str6 = ParcelReader.readString(readInt12, parcel);
                            break;
                        case 5:
                            str5 = ParcelReader.readString(readInt12, parcel);
                            break;
                        case 6:
                            str8 = ParcelReader.readString(readInt12, parcel);
                            break;
                        case 7:
                            z7 = ParcelReader.readBoolean(readInt12, parcel);
                            break;
                        case 8:
                            str9 = ParcelReader.readString(readInt12, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(readInt12, parcel);
                            break;
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd11, parcel);
                return new account.ConfirmCandidate(str3, str4, str5, str6, str7, str8, z7, str9);
            case 12:
                // The largest auth case: nested objects, typed lists, a string list, strings, a
                // boolean and one nullable Boolean, across field ids 1 to 13.
                int objectEnd12 = ParcelReader.readHeader(parcel);
                String str10 = null;
                String str11 = null;
                ArrayList<account.ConfirmCandidate> arrayList8 = null;
                ArrayList<String> arrayList9 = null;
                String str12 = null;
                Boolean bool = null;
                account.TimeRange timeRange = null;
                ActionCode actionCode = null;
                account.LinkInfo linkInfo = null;
                ArrayList<EmailInfo> arrayList10 = null;
                // Filled from field 1 through zzagw.CREATOR and passed as the first constructor
                // argument.
                zzagw zzagwVar = null;
                account.ConfirmCandidate confirmCandidate = null;
                boolean z8 = false;
                while (parcel.dataPosition() < objectEnd12) {
                    int readInt13 = parcel.readInt();
                    switch ((char) readInt13) {
                        case 1:
                            zzagwVar = ParcelReader.readParcelable(parcel, readInt13, zzagw.CREATOR);
                            break;
                        case 2:
                            confirmCandidate = ParcelReader.readParcelable(parcel, readInt13, account.ConfirmCandidate.CREATOR);
                            break;
                        case 3:
                            str10 = ParcelReader.readString(readInt13, parcel);
                            break;
                        case 4:
                            str11 = ParcelReader.readString(readInt13, parcel);
                            break;
                        case 5:
                            // A list of the same type that case 11 decodes, read through
                            // account.ConfirmCandidate.CREATOR.
                            arrayList8 = ParcelReader.readTypedList(parcel, readInt13, account.ConfirmCandidate.CREATOR);
                            break;
                        case 6:
                            arrayList9 = ParcelReader.readStringList(readInt13, parcel);
                            break;
                        case 7:
                            str12 = ParcelReader.readString(readInt13, parcel);
                            break;
                        case 8:
                            // The field's size decides between null and a value. It is read before
                            // anything else in this field.
                            booleanFieldSize = ParcelReader.readSize(readInt13, parcel);
                            if (booleanFieldSize != 0) {
                                // A zero size leaves bool as null. Otherwise skipBytes gets the
                                // size and 4 before one int is read. Any nonzero int, such as 1 or
                                // -1, gives TRUE, and only 0 gives FALSE.
                                ParcelReader.skipBytes(parcel, booleanFieldSize, 4);
                                bool = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            } else {
                                bool = null;
                                break;
                            }
                        case 9:
                            timeRange = ParcelReader.readParcelable(parcel, readInt13, account.TimeRange.CREATOR);
                            break;
                        case 10:
                            z8 = ParcelReader.readBoolean(readInt13, parcel);
                            break;
                        case 11:
                            actionCode = ParcelReader.readParcelable(parcel, readInt13, ActionCode.CREATOR);
                            break;
                        case 12:
                            linkInfo = ParcelReader.readParcelable(parcel, readInt13, account.LinkInfo.CREATOR);
                            break;
                        case 13:
                            arrayList10 = ParcelReader.readTypedList(parcel, readInt13, EmailInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(readInt13, parcel);
                            break;
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd12, parcel);
                // Arguments follow field ids 1 through 13 in order. The nullable Boolean from
                // field 8 is passed as is, so it can be null where the plain boolean from field 10
                // cannot.
                return new account.RequestBundle(zzagwVar, confirmCandidate, str10, str11, arrayList8, arrayList9, str12, bool, timeRange, z8, actionCode, linkInfo, arrayList10);
            case 13:
                // Field 1 goes into j2 and field 2 into j. TimeRange receives field 1 first,
                // despite the locals being declared the other way round.
                int objectEnd13 = ParcelReader.readHeader(parcel);
                long j = 0;
                long j2 = 0;
                while (parcel.dataPosition() < objectEnd13) {
                    int readInt14 = parcel.readInt();
                    char c7 = (char) readInt14;
                    if (c7 == 1) {
                        j2 = ParcelReader.readLong(readInt14, parcel);
                    } else if (c7 != 2) {
                        ParcelReader.skipUnknownField(readInt14, parcel);
                    } else {
                        j = ParcelReader.readLong(readInt14, parcel);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd13, parcel);
                return new account.TimeRange(j2, j);
            case 14:
                // Nests a RequestBundle and an ActionInfo, the types built by cases 12 and 15.
                // Their layouts are decoded by their own CREATOR objects.
                int objectEnd14 = ParcelReader.readHeader(parcel);
                account.RequestBundle requestBundle = null;
                account.ActionInfo actionInfo = null;
                String str13 = null;
                ActionCode actionCode2 = null;
                ArrayList<IdpCredential> arrayList11 = null;
                ArrayList<ProviderData> arrayList12 = null;
                while (parcel.dataPosition() < objectEnd14) {
                    int readInt15 = parcel.readInt();
                    switch ((char) readInt15) {
                        case 1:
                            arrayList11 = ParcelReader.readTypedList(parcel, readInt15, IdpCredential.CREATOR);
                            break;
                        case 2:
                            actionInfo = ParcelReader.readParcelable(parcel, readInt15, account.ActionInfo.CREATOR);
                            break;
                        case 3:
                            str13 = ParcelReader.readString(readInt15, parcel);
                            break;
                        case 4:
                            actionCode2 = ParcelReader.readParcelable(parcel, readInt15, ActionCode.CREATOR);
                            break;
                        case 5:
                            requestBundle = ParcelReader.readParcelable(parcel, readInt15, account.RequestBundle.CREATOR);
                            break;
                        case 6:
                            arrayList12 = ParcelReader.readTypedList(parcel, readInt15, ProviderData.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(readInt15, parcel);
                            break;
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd14, parcel);
                // Arguments follow field ids 1 through 6 in order.
                return new account.AuthBundle(arrayList11, actionInfo, str13, actionCode2, requestBundle, arrayList12);
            case 15:
                // Field 3 is the IdpCredential list and field 4 the ProviderData list. The locals
                // are numbered the other way, but the constructor receives them in id order.
                int objectEnd15 = ParcelReader.readHeader(parcel);
                account.RequestBundle requestBundle2 = null;
                ArrayList<ProviderData> arrayList13 = null;
                ArrayList<IdpCredential> arrayList14 = null;
                String str14 = null;
                String str15 = null;
                while (parcel.dataPosition() < objectEnd15) {
                    int readInt16 = parcel.readInt();
                    char c8 = (char) readInt16;
                    if (c8 == 1) {
                        str14 = ParcelReader.readString(readInt16, parcel);
                    } else if (c8 == 2) {
                        str15 = ParcelReader.readString(readInt16, parcel);
                    } else if (c8 == 3) {
                        arrayList14 = ParcelReader.readTypedList(parcel, readInt16, IdpCredential.CREATOR);
                    } else if (c8 == 4) {
                        arrayList13 = ParcelReader.readTypedList(parcel, readInt16, ProviderData.CREATOR);
                    } else if (c8 != 5) {
                        ParcelReader.skipUnknownField(readInt16, parcel);
                    } else {
                        requestBundle2 = ParcelReader.readParcelable(parcel, readInt16, account.RequestBundle.CREATOR);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd15, parcel);
                return new account.ActionInfo(str14, str15, arrayList14, arrayList13, requestBundle2);
            case 16:
                // Two typed lists, either of which stays null rather than empty when absent.
                int objectEnd16 = ParcelReader.readHeader(parcel);
                ArrayList<IdpCredential> arrayList15 = null;
                ArrayList<ProviderData> arrayList16 = null;
                while (parcel.dataPosition() < objectEnd16) {
                    int readInt17 = parcel.readInt();
                    char c9 = (char) readInt17;
                    if (c9 == 1) {
                        arrayList15 = ParcelReader.readTypedList(parcel, readInt17, IdpCredential.CREATOR);
                    } else if (c9 != 2) {
                        ParcelReader.skipUnknownField(readInt17, parcel);
                    } else {
                        arrayList16 = ParcelReader.readTypedList(parcel, readInt17, ProviderData.CREATOR);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd16, parcel);
                return new account.LinkInfo(arrayList15, arrayList16);
            case 17:
                // Two strings and a boolean from fields 1 to 3. They are passed in id order, and
                // the boolean defaults to false.
                int objectEnd17 = ParcelReader.readHeader(parcel);
                String str16 = null;
                String str17 = null;
                boolean z9 = false;
                while (parcel.dataPosition() < objectEnd17) {
                    int readInt18 = parcel.readInt();
                    char c10 = (char) readInt18;
                    if (c10 == 1) {
                        str16 = ParcelReader.readString(readInt18, parcel);
                    } else if (c10 == 2) {
                        str17 = ParcelReader.readString(readInt18, parcel);
                    } else if (c10 != 3) {
                        ParcelReader.skipUnknownField(readInt18, parcel);
                    } else {
                        z9 = ParcelReader.readBoolean(readInt18, parcel);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd17, parcel);
                return new ConfirmInfo(str16, str17, z9);
            case 18:
                // Three nested objects, each decoded through its own CREATOR and each null when
                // its field is missing.
                int objectEnd18 = ParcelReader.readHeader(parcel);
                account.RequestBundle requestBundle3 = null;
                ConfirmInfo confirmInfo = null;
                ActionCode actionCode3 = null;
                while (parcel.dataPosition() < objectEnd18) {
                    int readInt19 = parcel.readInt();
                    char c11 = (char) readInt19;
                    if (c11 == 1) {
                        requestBundle3 = ParcelReader.readParcelable(parcel, readInt19, account.RequestBundle.CREATOR);
                    } else if (c11 == 2) {
                        confirmInfo = ParcelReader.readParcelable(parcel, readInt19, ConfirmInfo.CREATOR);
                    } else if (c11 != 3) {
                        ParcelReader.skipUnknownField(readInt19, parcel);
                    } else {
                        actionCode3 = ParcelReader.readParcelable(parcel, readInt19, ActionCode.CREATOR);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd18, parcel);
                return new ConsentRequest(requestBundle3, confirmInfo, actionCode3);
            case 19:
                // A single string from field 1. An object with no fields yields
                // TokenPayload(null).
                int objectEnd19 = ParcelReader.readHeader(parcel);
                String str18 = null;
                while (parcel.dataPosition() < objectEnd19) {
                    int readInt20 = parcel.readInt();
                    if (((char) readInt20) != 1) {
                        ParcelReader.skipUnknownField(readInt20, parcel);
                    } else {
                        str18 = ParcelReader.readString(readInt20, parcel);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd19, parcel);
                return new TokenPayload(str18);
            case 20:
                // Two strings from fields 1 and 2, passed in id order.
                int objectEnd20 = ParcelReader.readHeader(parcel);
                String str19 = null;
                String str20 = null;
                while (parcel.dataPosition() < objectEnd20) {
                    int readInt21 = parcel.readInt();
                    char c12 = (char) readInt21;
                    if (c12 == 1) {
                        str19 = ParcelReader.readString(readInt21, parcel);
                    } else if (c12 != 2) {
                        ParcelReader.skipUnknownField(readInt21, parcel);
                    } else {
                        str20 = ParcelReader.readString(readInt21, parcel);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd20, parcel);
                return new ProfileInfo(str19, str20);
            case 21:
                // Field 1 fills str22 and field 2 fills str21. The constructor still receives
                // field 1, then field 2, then field 3, so the swapped local names do not change
                // the order.
                int objectEnd21 = ParcelReader.readHeader(parcel);
                String str21 = null;
                String str22 = null;
                String str23 = null;
                while (parcel.dataPosition() < objectEnd21) {
                    int readInt22 = parcel.readInt();
                    char c13 = (char) readInt22;
                    if (c13 == 1) {
                        str22 = ParcelReader.readString(readInt22, parcel);
                    } else if (c13 == 2) {
                        str21 = ParcelReader.readString(readInt22, parcel);
                    } else if (c13 != 3) {
                        ParcelReader.skipUnknownField(readInt22, parcel);
                    } else {
                        str23 = ParcelReader.readString(readInt22, parcel);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd21, parcel);
                return new EmailInfo(str22, str21, str23);
            case 22:
                // Field 3 has no branch and is skipped. The strings from ids 1, 2, 4 and 6 are
                // passed in that order, and the boolean from field 5 comes last.
                int objectEnd22 = ParcelReader.readHeader(parcel);
                boolean z10 = false;
                String str24 = null;
                String str25 = null;
                String str26 = null;
                String str27 = null;
                while (parcel.dataPosition() < objectEnd22) {
                    int readInt23 = parcel.readInt();
                    char c14 = (char) readInt23;
                    if (c14 == 1) {
                        str24 = ParcelReader.readString(readInt23, parcel);
                    } else if (c14 == 2) {
                        str25 = ParcelReader.readString(readInt23, parcel);
                    } else if (c14 == 4) {
                        str26 = ParcelReader.readString(readInt23, parcel);
                    } else if (c14 != 5) {
                        if (c14 != 6) {
                            ParcelReader.skipUnknownField(readInt23, parcel);
                        } else {
                            str27 = ParcelReader.readString(readInt23, parcel);
                        }
                    } else {
                        z10 = ParcelReader.readBoolean(readInt23, parcel);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd22, parcel);
                return new PhoneInfo(str24, str25, str26, str27, z10);
            case 23:
                // Strings from fields 1, 2 and 4 and a long from field 3, passed in id order. The
                // long defaults to 0 when absent.
                int objectEnd23 = ParcelReader.readHeader(parcel);
                String str29 = null;
                String str30 = null;
                String str43 = null;
                long j3 = 0;
                while (parcel.dataPosition() < objectEnd23) {
                    int readInt24 = parcel.readInt();
                    char c15 = (char) readInt24;
                    if (c15 == 1) {
                        str29 = ParcelReader.readString(readInt24, parcel);
                    } else if (c15 == 2) {
                        str43 = ParcelReader.readString(readInt24, parcel);
                    } else if (c15 == 3) {
                        j3 = ParcelReader.readLong(readInt24, parcel);
                    } else if (c15 != 4) {
                        ParcelReader.skipUnknownField(readInt24, parcel);
                    } else {
                        str30 = ParcelReader.readString(readInt24, parcel);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd23, parcel);
                return new IdpCredential(str29, str43, j3, str30);
            case 24:
                // Like case 19: one string from field 1, with every other id skipped.
                int objectEnd24 = ParcelReader.readHeader(parcel);
                String str31 = null;
                while (parcel.dataPosition() < objectEnd24) {
                    int readInt25 = parcel.readInt();
                    if (((char) readInt25) != 1) {
                        ParcelReader.skipUnknownField(readInt25, parcel);
                    } else {
                        str31 = ParcelReader.readString(readInt25, parcel);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd24, parcel);
                return new TokenWrapper(str31);
            case 25:
                // Two strings, a long and a nested zzaia value from fields 1 to 4, passed in id
                // order. The nested value stays null when field 4 is missing.
                int objectEnd25 = ParcelReader.readHeader(parcel);
                zzaia zzaiaVar = null;
                String str32 = null;
                String str33 = null;
                long j4 = 0;
                while (parcel.dataPosition() < objectEnd25) {
                    int readInt26 = parcel.readInt();
                    char c16 = (char) readInt26;
                    if (c16 == 1) {
                        str32 = ParcelReader.readString(readInt26, parcel);
                    } else if (c16 == 2) {
                        str33 = ParcelReader.readString(readInt26, parcel);
                    } else if (c16 == 3) {
                        j4 = ParcelReader.readLong(readInt26, parcel);
                    } else if (c16 != 4) {
                        ParcelReader.skipUnknownField(readInt26, parcel);
                    } else {
                        zzaiaVar = ParcelReader.readParcelable(parcel, readInt26, zzaia.CREATOR);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd25, parcel);
                return new ProviderData(str32, str33, j4, zzaiaVar);
            case 26:
                // Field 1 fills str44 and field 2 fills str34. They are passed as field 1 then
                // field 2.
                int objectEnd26 = ParcelReader.readHeader(parcel);
                String str34 = null;
                String str44 = null;
                while (parcel.dataPosition() < objectEnd26) {
                    int readInt27 = parcel.readInt();
                    char c17 = (char) readInt27;
                    if (c17 == 1) {
                        str44 = ParcelReader.readString(readInt27, parcel);
                    } else if (c17 != 2) {
                        ParcelReader.skipUnknownField(readInt27, parcel);
                    } else {
                        str34 = ParcelReader.readString(readInt27, parcel);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd26, parcel);
                return new ReauthInfo(str44, str34);
            case 27:
                // Unlike the neighbouring auth cases, ids start at 2, so an id 1 is skipped as
                // unknown. The constructor receives fields 2, 3, 4 and 5 in that order.
                int objectEnd27 = ParcelReader.readHeader(parcel);
                String str35 = null;
                String str36 = null;
                boolean z11 = false;
                boolean z12 = false;
                while (parcel.dataPosition() < objectEnd27) {
                    int readInt28 = parcel.readInt();
                    char c18 = (char) readInt28;
                    if (c18 == 2) {
                        str36 = ParcelReader.readString(readInt28, parcel);
                    } else if (c18 == 3) {
                        str35 = ParcelReader.readString(readInt28, parcel);
                    } else if (c18 == 4) {
                        z12 = ParcelReader.readBoolean(readInt28, parcel);
                    } else if (c18 != 5) {
                        ParcelReader.skipUnknownField(readInt28, parcel);
                    } else {
                        z11 = ParcelReader.readBoolean(readInt28, parcel);
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd27, parcel);
                return new SessionInfo(str36, str35, z12, z11);
            case 28:
                // Nine strings, two booleans and one int from ids 1 to 11, passed to CaptchaInfo
                // in id order.
                int objectEnd28 = ParcelReader.readHeader(parcel);
                boolean z13 = false;
                boolean z14 = false;
                String str37 = null;
                String str38 = null;
                String str39 = null;
                String str40 = null;
                String str41 = null;
                String str42 = null;
                String str45 = null;
                String str46 = null;
                int i14 = 0;
                while (parcel.dataPosition() < objectEnd28) {
                    int readInt29 = parcel.readInt();
                    switch ((char) readInt29) {
                        case 1:
                            str37 = ParcelReader.readString(readInt29, parcel);
                            break;
                        case 2:
                            str38 = ParcelReader.readString(readInt29, parcel);
                            break;
                        case 3:
                            str39 = ParcelReader.readString(readInt29, parcel);
                            break;
                        case 4:
                            str40 = ParcelReader.readString(readInt29, parcel);
                            break;
                        case 5:
                            z14 = ParcelReader.readBoolean(readInt29, parcel);
                            break;
                        case 6:
                            str41 = ParcelReader.readString(readInt29, parcel);
                            break;
                        case 7:
                            z13 = ParcelReader.readBoolean(readInt29, parcel);
                            break;
                        case 8:
                            str42 = ParcelReader.readString(readInt29, parcel);
                            break;
                        case 9:
                            i14 = ParcelReader.readInt(readInt29, parcel);
                            break;
                        case 10:
                            str45 = ParcelReader.readString(readInt29, parcel);
                            break;
                        case 11:
                            str46 = ParcelReader.readString(readInt29, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(readInt29, parcel);
                            break;
                    }
                }
                ParcelReader.validateObjectHeader(objectEnd28, parcel);
                return new CaptchaInfo(str37, str38, str39, str40, z14, str41, z13, str42, i14, str45, str46);
            default:
                // Any type outside 0 to 28, including a negative one, walks every field to the end
                // position through skipUnknownField, so the parcel position still lands after this
                // object. It then returns an EmptyInfo that carries none of the data.
                int readHeader = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < readHeader) {
                    ParcelReader.skipUnknownField(parcel.readInt(), parcel);
                }
                ParcelReader.validateObjectHeader(readHeader, parcel);
                return new EmptyInfo();
        }
    }

    /**
     * Returns an array of length i, all elements null, of the class that createFromParcel builds
     * for the same type. A negative i throws NegativeArraySizeException. The numbering must match
     * createFromParcel case for case.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new Feature[i];
            case 1:
                return new TileSpec[i];
            case 2:
                return new PolygonStyle[i];
            case 3:
                return new GroundOverlayStyle[i];
            case 4:
                return new MarkerStyle[i];
            case 5:
                return new GoogleMapOptions[i];
            case 6:
                return new signin.ActivityResult[i];
            case 7:
                return new signin.ProviderResult[i];
            case 8:
                return new signin.SignInResult[i];
            case 9:
                return new signin.CredentialResult[i];
            case 10:
                // Type 10 still gets a typed TimeWindow array, even though its objects are read
                // without a header.
                return new timing.TimeWindow[i];
            case 11:
                return new account.ConfirmCandidate[i];
            case 12:
                return new account.RequestBundle[i];
            case 13:
                return new account.TimeRange[i];
            case 14:
                return new account.AuthBundle[i];
            case 15:
                return new account.ActionInfo[i];
            case 16:
                return new account.LinkInfo[i];
            case 17:
                return new ConfirmInfo[i];
            case 18:
                return new ConsentRequest[i];
            case 19:
                return new TokenPayload[i];
            case 20:
                return new ProfileInfo[i];
            case 21:
                return new EmailInfo[i];
            case 22:
                return new PhoneInfo[i];
            case 23:
                return new IdpCredential[i];
            case 24:
                return new TokenWrapper[i];
            case 25:
                return new ProviderData[i];
            case 26:
                return new ReauthInfo[i];
            case 27:
                return new SessionInfo[i];
            case 28:
                return new CaptchaInfo[i];
            default:
                // An unknown type falls back to EmptyInfo arrays, matching the default branch of
                // createFromParcel.
                return new EmptyInfo[i];
        }
    }
}
