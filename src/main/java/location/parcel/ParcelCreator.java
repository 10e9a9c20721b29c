/*
 * Reads a parcel into one of many location and map value objects, choosing the target by an
 * integer fixed when the creator is built, and allocates typed arrays for that same target. Each
 * branch of createFromParcel follows one pattern. ParcelReader.readHeader gives the end position
 * of the object, and a loop then reads one int header per field, using its low 16 bits as the
 * field id and a matching ParcelReader call to consume the value. ParcelReader.finishHeader is
 * called with that end before the object is built. Absent fields keep the local default set before
 * the loop, and ids a branch does not know go to ParcelReader.skipUnknown. newArray switches on
 * the same integer, so both switches must keep the same case-to-type mapping: values 0 to 28 each
 * have a case, and any other value falls to MarkerOptions in both.
 */
package location.parcel;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import app.parcel.BitmapDescriptor;
import app.parcel.ByteBundle;
import app.parcel.CameraOptions;
import app.parcel.LatLngQuad;
import app.parcel.MarkerOptions;
import app.parcel.MarkerStyle;
import app.parcel.OverlayOptions;
import app.parcel.PanoramaOptions;
import app.parcel.TagInfo;
import app.parcel.TileOverlay;
import app.parcel.TileProviderInfo;
import app.parcel.Feature;
import app.parcel.WeightedPoint;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import binder.BinderWrapper;
import binder.ObjectWrapper;
import parcelutil.ParcelReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Creator shared by several parcelable types; {@code type} selects which one is read or allocated.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch used by both createFromParcel and newArray. It is final and set once, so
     * one instance always produces one type. Values 0 through 28 have their own branches, and
     * every other value, negative ones included, selects MarkerOptions.
     */
    public final int type;

    /**
     * No range check is done here, so an out-of-range type is not rejected. For example, new
     * ParcelCreator(40) reads and allocates MarkerOptions through the default branches.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Consumes one object written in the field-numbered layout of the selected type, starting at
     * the current parcel position. A creator built with the wrong type value would read the parcel
     * against the wrong field table, taking ids as fields of another object. Every branch ends
     * with finishHeader(end, parcel) before constructing its result, so the cursor handling after
     * the object is the same for all types.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            // Type 0 builds LocationAvailability. Absent fields keep 1, 1, 0 and 1000 for fields 1
            // to 4, and a null array for field 5.
            case 0: {
                // end is compared against dataPosition in the loop, so the loop stops at this
                // object's end rather than the parcel's end; data past end belongs to whatever
                // value follows.
                int end = ParcelReader.readHeader(parcel);
                IntervalSpec[] intervalSpecs = null;
                long field3 = 0;
                int field4 = 1000;
                int field1 = 1;
                int field2 = 1;
                // Field order in the parcel does not matter, because each header names its own
                // field. A field id seen twice is read twice and the later value wins, since each
                // case only reassigns its local.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the int header to char keeps its low 16 bits, which are matched as
                    // the field id. A header whose low 16 bits are 3 selects case 3 whatever its
                    // upper bits hold, and the whole header is still handed to ParcelReader.
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readLong(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            // The cast to IntervalSpec[] relies on IntervalSpec.CREATOR allocating
                            // an IntervalSpec array; a creator that allocated another array type
                            // would make this cast throw ClassCastException.
                            intervalSpecs = (IntervalSpec[]) ParcelReader.readTypedArray(parcel, header, IntervalSpec.CREATOR);
                            break;
                        case 6:
                            ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            // Unknown ids are skipped rather than rejected, so a parcel written
                            // with extra fields still reads, and anything missing keeps its
                            // default.
                            ParcelReader.skipUnknown(header, parcel);
                            break;
                    }
                }
                // finishHeader receives the same end value that readHeader returned. Every branch
                // calls it between the loop and the constructor, so a new branch should keep that
                // order.
                ParcelReader.finishHeader(end, parcel);
                // Arguments are not in field order: field 4 comes first, then fields 1, 2 and 3
                // and the array. Fields 1, 2 and 4 are all int, so a swapped order would still
                // compile but would mix up values.
                return new LocationAvailability(field4, field1, field2, field3, intervalSpecs);
            }
            // Type 1 builds FlaggedResult from a boolean in field 1 and a nested zze in field 2. A
            // missing field 2 leaves null, and a missing field 1 leaves false.
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                zze field2 = null;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The if chain tests the known ids first and handles the last known id in the
                    // final else. Any id other than 1 or 2 therefore reaches skipUnknown, and the
                    // same shape recurs in the later branches.
                    if (fieldId == 1) {
                        field1 = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field2 = ParcelReader.readParcelable(parcel, header, zze.CREATOR);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new FlaggedResult(field1, field2);
            }
            // Type 2 builds LocationRequest, the largest location branch. Fields 4 and 14 have no
            // case and are skipped like unknown ids.
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                // WorkSource starts as a fresh empty instance instead of null, so the constructor
                // gets a WorkSource even when field 16 is missing. A present field 16 replaces it
                // with whatever readParcelable returns.
                WorkSource workSource = new WorkSource();
                // These defaults are passed unchanged when their field is absent. Field 1 is 102,
                // field 2 is 3600000, field 3 is 600000, fields 5 and 10 are Long.MAX_VALUE, field
                // 6 is Integer.MAX_VALUE and field 11 is -1; fields 7, 8, 12 and 13 are zero.
                int field6 = Integer.MAX_VALUE;
                long field11 = -1;
                long field3 = 600000;
                long field2 = 3600000;
                long field8 = 0;
                float field7 = 0.0f;
                zze field17 = null;
                int field1 = 102;
                long field5 = Long.MAX_VALUE;
                long field10 = Long.MAX_VALUE;
                boolean field9 = false;
                int field12 = 0;
                int field13 = 0;
                boolean field15 = false;
                // Each ParcelReader call must leave the cursor at the start of the next header,
                // because the loop reads the next int directly without re-seeking.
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
                            field3 = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readInt(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readFloat(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.readLong(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.readBoolean(header, parcel);
                            break;
                        // '\n' is the char 10, so this case handles field 10; '\f' and '\r' below
                        // are 12 and 13. The char literals compare exactly like the plain numbers.
                        case '\n':
                            field10 = ParcelReader.readLong(header, parcel);
                            break;
                        case 11:
                            field11 = ParcelReader.readLong(header, parcel);
                            break;
                        case '\f':
                            field12 = ParcelReader.readInt(header, parcel);
                            break;
                        case '\r':
                            field13 = ParcelReader.readInt(header, parcel);
                            break;
                        case 15:
                            field15 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 16:
                            workSource = ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            // Field 17 is a nested zze, passed last to the constructor and null
                            // when absent.
                            field17 = ParcelReader.readParcelable(parcel, header, zze.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknown(header, parcel);
                            break;
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                // Argument order differs from field order: field 8 is passed fourth, before fields
                // 5 and 10, and fields 6 and 7 follow them. Fields 2, 3, 5, 8, 10 and 11 are all
                // long, so a reorder among them would compile but silently swap values.
                return new LocationRequest(field1, field2, field3, field8, field5, field10, field6, field7, field9, field11, field12, field13, field15, workSource, field17);
            }
            // Type 3 builds LocationResult from a single known field; every other id is skipped.
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                // Without field 1, the result is built from LocationResult.EMPTY_LOCATIONS rather than
                // from null.
                List<Location> locations = LocationResult.EMPTY_LOCATIONS;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        // A present field 1 replaces the default list with the list readTypedList
                        // builds element by element through Location.CREATOR.
                        locations = ParcelReader.readTypedList(parcel, header, Location.CREATOR);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new LocationResult(locations);
            }
            // Type 4 builds LocationRequestList. Unlike type 3, a missing list field leaves null
            // rather than an empty list, and both booleans default to false.
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList requests = null;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Each element is read through LocationRequest.CREATOR. The ArrayList is
                        // raw, so element types are not checked at compile time here.
                        requests = ParcelReader.readTypedList(parcel, header, LocationRequest.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field3 = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                // The list is passed first, followed by fields 2 and 3 in order.
                return new LocationRequestList(requests, field2, field3);
            }
            // Type 5 builds StatusResult, pairing a Status from field 1 with a nested FlagSet from
            // field 2. Either one is null when its field is absent.
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                Status status = null;
                FlagSet flagSet = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        status = ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        flagSet = ParcelReader.readParcelable(parcel, header, FlagSet.CREATOR);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new StatusResult(status, flagSet);
            }
            // Type 6 builds FlagSet from six booleans in fields 1 to 6, each false unless written.
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                boolean field1 = false;
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknown(header, parcel);
                            break;
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                // Arguments follow field order 1 to 6. All six are boolean, so this order is the
                // only thing tying each flag to its field number.
                return new FlagSet(field1, field2, field3, field4, field5, field6);
            }
            // Type 7 builds IntervalSpec. Fields 1 and 2 default to 1, and fields 3 and 4 to -1.
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 1;
                int field2 = 1;
                long field4 = -1;
                long field3 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readLong(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field4 = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                // Field 3 is passed before field 4 even though the locals are declared the other
                // way round; both are long, so the order must be checked by hand.
                return new IntervalSpec(field1, field2, field3, field4);
            }
            // Type 8 builds ItemList from a list of IntQuad elements in field 1 and an int in
            // field 2. The constructor takes the int first.
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList quads = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Elements come from IntQuad.CREATOR, and the list stays null if field 1
                        // never appears.
                        quads = ParcelReader.readTypedList(parcel, header, IntQuad.CREATOR);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field2 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new ItemList(field2, quads);
            }
            // Type 9 builds IntQuad from four ints in fields 1 to 4, each 0 by default and passed
            // in field order.
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field4 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new IntQuad(field1, field2, field3, field4);
            }
            // Type 10 builds ExtendedRequest. Here a missing WorkSource stays null, unlike types 2
            // and 13, which start from an empty WorkSource.
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                long field1 = 0;
                long field8 = 0;
                WorkSource workSource = null;
                String field4 = null;
                int[] field5 = null;
                String field7 = null;
                String field9 = null;
                boolean field6 = false;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readLong(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            workSource = ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            // The int[] from field 5 is passed on exactly as readIntArray returns
                            // it; this branch checks no lengths.
                            field5 = ParcelReader.readIntArray(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readString(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.readLong(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.readString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknown(header, parcel);
                            break;
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                // Arguments follow field numbers 1 to 9 in order, with the WorkSource of field 3
                // in third place.
                return new ExtendedRequest(field1, field2, workSource, field4, field5, field6, field7, field8, field9);
            }
            // Type 11 builds IntPair from two ints, both 0 by default and passed in field order.
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field2 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new IntPair(field1, field2);
            }
            // Type 12 builds ListBundle from an IntPair list, a string, a ClientIdentity list and
            // a second string in fields 1 to 4. All four are null when absent.
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList pairs = null;
                String field2 = null;
                ArrayList field3 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        pairs = ParcelReader.readTypedList(parcel, header, IntPair.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readString(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field4 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new ListBundle(pairs, field2, field3, field4);
            }
            // Type 13 builds TimedRequest. Fields 1 and 4 default to Long.MAX_VALUE, field 3 to
            // 102, and the WorkSource to an empty instance as in type 2. Field 8 has no case and
            // is skipped.
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                WorkSource workSource = new WorkSource();
                zze field9 = null;
                long field1 = Long.MAX_VALUE;
                int field2 = 0;
                int field3 = 102;
                long field4 = Long.MAX_VALUE;
                boolean field5 = false;
                int field7 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readLong(header, parcel);
                            break;
                        case 2:
                            field2 = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            workSource = ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelReader.readInt(header, parcel);
                            break;
                        // '\t' is the char 9, so this case reads field 9.
                        case '\t':
                            field9 = ParcelReader.readParcelable(parcel, header, zze.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknown(header, parcel);
                            break;
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                // The WorkSource of field 6 is passed after field 7, and field 9 comes last. The
                // other fields follow their numbers.
                return new TimedRequest(field1, field2, field3, field4, field5, field7, workSource, field9);
            }
            // Type 14 builds SensorData. Field 1 is read by hand rather than through a
            // ParcelReader helper, and fields 2 and 3 have no case, so they are skipped.
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                float field4 = 0.0f;
                float field5 = 0.0f;
                float field8 = 0.0f;
                float field9 = 0.0f;
                long field6 = 0;
                byte field7 = 0;
                float[] values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Length-prefixed float array; a size of zero means null
                        int size = ParcelReader.readSize(header, parcel);
                        // start is taken after readSize returns, so start + size marks the first
                        // byte after the field's payload.
                        int start = parcel.dataPosition();
                        // With size 0 no array read happens and the cursor stays at start, which
                        // is already the end of this empty field.
                        if (size == 0) {
                            values = null;
                        } else {
                            // createFloatArray reads its own length prefix and elements. The
                            // cursor is then moved to start + size regardless of how far
                            // createFloatArray read; for example, start 200 and size 16 put the
                            // next header at 216.
                            values = parcel.createFloatArray();
                            parcel.setDataPosition(size + start);
                        }
                    } else if (fieldId == 6) {
                        field6 = ParcelReader.readLong(header, parcel);
                    } else if (fieldId != 7) {
                        switch (fieldId) {
                            case 4:
                                field4 = ParcelReader.readFloat(header, parcel);
                                break;
                            case 5:
                                field5 = ParcelReader.readFloat(header, parcel);
                                break;
                            // '\b' is char 8, and the '\t' below is char 9.
                            case '\b':
                                field8 = ParcelReader.readFloat(header, parcel);
                                break;
                            case '\t':
                                field9 = ParcelReader.readFloat(header, parcel);
                                break;
                            default:
                                ParcelReader.skipUnknown(header, parcel);
                                break;
                        }
                    } else {
                        // Field 7 is stored as a byte and passed to the constructor directly after
                        // field 6.
                        field7 = ParcelReader.readByte(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                // The array comes first, then fields 4, 5, 6, 7, 8 and 9 in number order.
                return new SensorData(values, field4, field5, field6, field7, field8, field9);
            }
            // Type 15 builds LongFlag from a long in field 2 and a boolean in field 6. Every other
            // id, field 1 included, is skipped.
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                boolean field6 = false;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readLong(header, parcel);
                    } else if (fieldId != 6) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field6 = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new LongFlag(field2, field6);
            }
            // Type 16 builds TaggedList from a zzek list in field 1, an int in field 2 and a
            // string in field 4. Field 3 has no case and is skipped.
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList field1 = null;
                String field4 = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readTypedList(parcel, header, zzek.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field4 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new TaggedList(field1, field2, field4);
            }
            // Type 17 builds CameraPosition from a LatLng in field 2 and three floats in fields 3
            // to 5. Field 1 is skipped, and a missing LatLng is passed as null.
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                float field3 = 0.0f;
                float field4 = 0.0f;
                float field5 = 0.0f;
                LatLng field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readFloat(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readFloat(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field5 = ParcelReader.readFloat(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new CameraPosition(field2, field3, field4, field5);
            }
            // Type 18 builds CameraOptions. Field 6 is a nested MarkerStyle, and fields 2 to 5 are
            // a float, two ints and a boolean.
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                MarkerStyle markerStyle = null;
                int field3 = 0;
                int field4 = 0;
                boolean field5 = false;
                float field2 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readFloat(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 5) {
                        field5 = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId != 6) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        markerStyle = ParcelReader.readParcelable(parcel, header, MarkerStyle.CREATOR);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                // The nested MarkerStyle from field 6 is passed last, after fields 2 to 5 in
                // order.
                return new CameraOptions(field2, field3, field4, field5, markerStyle);
            }
            // Type 19 builds WeightedPoint from a nested CameraOptions in field 2 and a double in
            // field 3. Field 1 is skipped.
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                double field3 = 0.0d;
                CameraOptions cameraOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        cameraOptions = ParcelReader.readParcelable(parcel, header, CameraOptions.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field3 = ParcelReader.readDouble(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new WeightedPoint(cameraOptions, field3);
            }
            // Type 20 builds ByteBundle. The byte array comes from field 4 but is the first
            // constructor argument, ahead of the ints from fields 2 and 3.
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                byte[] bytes = null;
                int field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        bytes = ParcelReader.readByteArray(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new ByteBundle(bytes, field2, field3);
            }
            // Type 21 builds OverlayOptions. Field 5 is the only boolean in this class whose
            // default is true, so a writer that omits field 5 yields true rather than false.
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                float field4 = 0.0f;
                float field6 = 0.0f;
                boolean field3 = false;
                boolean field5 = true;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        // The raw IBinder is kept and passed to the constructor as is, unlike type
                        // 23, which turns its binder into a BitmapDescriptor.
                        binder = ParcelReader.readStrongBinder(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readFloat(header, parcel);
                    } else if (fieldId == 5) {
                        field5 = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId != 6) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field6 = ParcelReader.readFloat(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new OverlayOptions(binder, field3, field4, field5, field6);
            }
            // Type 22 builds LatLngQuad from four LatLng values in fields 2 to 5 and a
            // LatLngBounds in field 6. Any missing one is passed as null.
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                LatLng field2 = null;
                LatLng field3 = null;
                LatLng field4 = null;
                LatLng field5 = null;
                LatLngBounds bounds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 5) {
                        field5 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId != 6) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        bounds = ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new LatLngQuad(field2, field3, field4, field5, bounds);
            }
            // Type 23 builds TileOverlay. Field 4 is read as a Float object, so an absent field
            // stays null instead of collapsing to 0.
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                int field2 = 0;
                Float field4 = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        binder = ParcelReader.readStrongBinder(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field4 = ParcelReader.readFloatObject(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                // The descriptor is built only after finishHeader, so conversion of the binder
                // happens once the object's own fields have all been consumed.
                BitmapDescriptor bitmapDescriptor = null;
                // A null binder means field 3 was missing, had size 0 or held no binder.
                if (binder != null) {
                    // BinderWrapper.unwrap turns the binder into an ObjectWrapper, which the new
                    // BitmapDescriptor then holds.
                    ObjectWrapper wrapper = BinderWrapper.unwrap(binder);
                    bitmapDescriptor = new BitmapDescriptor(wrapper);
                }
                return new TileOverlay(field2, bitmapDescriptor, field4);
            }
            // Type 24 builds PanoramaOptions from a LatLng in field 2, numeric and boolean
            // settings in fields 3 to 9, and a Feature list in field 10. Field 1 is skipped.
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                double field3 = 0.0d;
                float field4 = 0.0f;
                int field5 = 0;
                int field6 = 0;
                boolean field8 = false;
                boolean field9 = false;
                float field7 = 0.0f;
                LatLng field2 = null;
                ArrayList features = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader.readDouble(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readFloat(header, parcel);
                            break;
                        case 5:
                            field5 = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readInt(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readFloat(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.readBoolean(header, parcel);
                            break;
                        // This case is written as 10, while other branches spell the same id as
                        // '\n'; both compare equal to the char value 10.
                        case 10:
                            features = ParcelReader.readTypedList(parcel, header, Feature.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknown(header, parcel);
                            break;
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                // All nine values are passed in field order 2 to 10.
                return new PanoramaOptions(field2, field3, field4, field5, field6, field7, field8, field9, features);
            }
            // Type 25 builds TileProviderInfo from a string, a raw IBinder and two ints in fields
            // 2 to 5. The binder is passed without unwrapping.
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                IBinder binder = null;
                int field4 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readString(header, parcel);
                    } else if (fieldId == 3) {
                        binder = ParcelReader.readStrongBinder(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readInt(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field5 = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new TileProviderInfo(field2, binder, field4, field5);
            }
            // Type 26 builds LatLngBounds from two LatLng values in fields 2 and 3, passed in that
            // order. Either one is null when absent.
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                LatLng field2 = null;
                LatLng field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field3 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new LatLngBounds(field2, field3);
            }
            // Type 27 builds LatLng, with field 2 as latitude and field 3 as longitude. Each is
            // 0.0 when missing, so an object with no fields reads as LatLng(0.0, 0.0).
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        latitude = ParcelReader.readDouble(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        longitude = ParcelReader.readDouble(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new LatLng(latitude, longitude);
            }
            // Type 28 builds TagInfo holding one string from field 2, which is null when absent.
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknown(header, parcel);
                    } else {
                        field2 = ParcelReader.readString(header, parcel);
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                return new TagInfo(field2);
            }
            // Every type value outside 0 to 28 lands here and builds MarkerOptions, so a mistaken
            // type value reads a marker layout instead of failing.
            default: {
                int end = ParcelReader.readHeader(parcel);
                LatLng field2 = null;
                String field3 = null;
                String field4 = null;
                IBinder field5 = null;
                int field17 = 0;
                int field19 = 0;
                float field6 = 0.0f;
                float field7 = 0.0f;
                float field11 = 0.0f;
                IBinder field18 = null;
                String field20 = null;
                // Field 12 starts at 0.5f and field 14 at 1.0f. All other numbers here start at 0,
                // the booleans at false, and the objects and strings at null.
                float field12 = 0.5f;
                float field13 = 0.0f;
                float field15 = 0.0f;
                float field14 = 1.0f;
                boolean field8 = false;
                boolean field9 = false;
                boolean field10 = false;
                float field21 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 16 has no case, so a field 16 in the parcel is skipped, as are id 1
                    // and any id above 21.
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader.readString(header, parcel);
                            break;
                        case 4:
                            field4 = ParcelReader.readString(header, parcel);
                            break;
                        case 5:
                            // Fields 5 and 18 both hold raw binders, kept as IBinder without the
                            // unwrapping that type 23 applies.
                            field5 = ParcelReader.readStrongBinder(header, parcel);
                            break;
                        case 6:
                            field6 = ParcelReader.readFloat(header, parcel);
                            break;
                        case 7:
                            field7 = ParcelReader.readFloat(header, parcel);
                            break;
                        case 8:
                            field8 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 9:
                            field9 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            field10 = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 11:
                            field11 = ParcelReader.readFloat(header, parcel);
                            break;
                        case 12:
                            field12 = ParcelReader.readFloat(header, parcel);
                            break;
                        case 13:
                            field13 = ParcelReader.readFloat(header, parcel);
                            break;
                        case 14:
                            field14 = ParcelReader.readFloat(header, parcel);
                            break;
                        case 15:
                            field15 = ParcelReader.readFloat(header, parcel);
                            break;
                        case 17:
                            field17 = ParcelReader.readInt(header, parcel);
                            break;
                        case 18:
                            field18 = ParcelReader.readStrongBinder(header, parcel);
                            break;
                        case 19:
                            field19 = ParcelReader.readInt(header, parcel);
                            break;
                        case 20:
                            field20 = ParcelReader.readString(header, parcel);
                            break;
                        case 21:
                            field21 = ParcelReader.readFloat(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknown(header, parcel);
                            break;
                    }
                }
                ParcelReader.finishHeader(end, parcel);
                // Arguments follow field numbers 2 to 21 with 16 left out. Fields 6, 7, 11 to 15
                // and 21 are all float, so a reorder among them would compile but shift values.
                return new MarkerOptions(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field17, field18, field19, field20, field21);
            }
        }
    }

    /**
     * Allocates an array of length i whose element type matches what createFromParcel builds for
     * the same type value, so the cases here must stay aligned with the branches above. A negative
     * i throws NegativeArraySizeException, as Java does for any negative array length.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new LocationAvailability[i];
            case 1:
                return new FlaggedResult[i];
            case 2:
                return new LocationRequest[i];
            case 3:
                return new LocationResult[i];
            case 4:
                return new LocationRequestList[i];
            case 5:
                return new StatusResult[i];
            case 6:
                return new FlagSet[i];
            case 7:
                return new IntervalSpec[i];
            case 8:
                return new ItemList[i];
            case 9:
                return new IntQuad[i];
            case 10:
                return new ExtendedRequest[i];
            case 11:
                return new IntPair[i];
            case 12:
                return new ListBundle[i];
            case 13:
                return new TimedRequest[i];
            case 14:
                return new SensorData[i];
            case 15:
                return new LongFlag[i];
            case 16:
                return new TaggedList[i];
            case 17:
                return new CameraPosition[i];
            case 18:
                return new CameraOptions[i];
            case 19:
                return new WeightedPoint[i];
            case 20:
                return new ByteBundle[i];
            case 21:
                return new OverlayOptions[i];
            case 22:
                return new LatLngQuad[i];
            case 23:
                return new TileOverlay[i];
            case 24:
                return new PanoramaOptions[i];
            case 25:
                return new TileProviderInfo[i];
            case 26:
                return new LatLngBounds[i];
            case 27:
                return new LatLng[i];
            case 28:
                return new TagInfo[i];
            // Mirrors the default branch of createFromParcel, so out-of-range type values allocate
            // MarkerOptions arrays.
            default:
                return new MarkerOptions[i];
        }
    }
}
