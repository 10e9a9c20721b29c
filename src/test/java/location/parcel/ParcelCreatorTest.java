/*
 * These tests decode parcelable objects in a field-id format from parcels built with ParcelWriter.
 * Each test writes fields by id, often in reverse or shuffled order, decodes them with the type's
 * CREATOR, and checks which field id lands in which member. Reading an empty object checks the
 * defaults. Other tests check that unknown fields are skipped, that extended headers are read,
 * that fields running past an object's end or past the data fail with BadParcelableException, and
 * that ParcelCreator's type number picks both the object it builds and the array type newArray
 * returns.
 */
package location.parcel;

import static org.junit.Assert.*;

import android.location.Location;
import android.os.*;

import app.parcel.*;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.*;
import com.google.android.gms.maps.model.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import safeparcel.ParcelWriter;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * One binder is shared so that binder fields can be checked for identity against it.
     */
    private final IBinder binder = new Binder();

    // Writes one object with the given fields and decodes it as a caller does.
    private static <T> T read(Parcelable.Creator<T> creator, Consumer<ParcelWriter> fields) {
        ParcelWriter w = new ParcelWriter().begin();
        fields.accept(w);
        return creator.createFromParcel(w.end().done());
    }

    /**
     * The values are compared as one list, so a failure shows every member at once. Values are
     * boxed, so expected literals must have the same type: 77L, not 77; 3f, not 3; (byte) 3, not
     * 3.
     */
    private static void same(List<?> expected, Object... actual) {
        assertEquals(expected, List.of(actual));
    }

    /**
     * Longitude (id 3) is written before latitude (id 2), so every use also checks that fields are
     * matched by id, not by order.
     */
    private static Consumer<ParcelWriter> latLng(double lat, double lng) {
        return w -> w.doubleField(3, lng).doubleField(2, lat);
    }

    private Consumer<Parcel> binder() {
        return p -> p.writeStrongBinder(binder);
    }

    @Test public void locationAvailability() {
        // Field 5 is a list of nested objects whose field 4 becomes the interval spec's endTime.
        var a = read(LocationAvailability.CREATOR, w -> w.listField(5, s -> s.longField(4, 9L))
                .longField(3, 77L).intField(2, 3).booleanField(6, true).intField(1, 2).intField(4, 5));
        same(List.of(5, 2, 3, 77L, 9L), a.statusCode, a.firstState, a.secondState, a.timeMillis, a.intervalSpecs[0].endTime);
        // An empty object leaves the defaults: 1000, 1, 1, 0L, and a null interval spec array.
        a = read(LocationAvailability.CREATOR, w -> { });
        same(List.of(1000, 1, 1, 0L), a.statusCode, a.firstState, a.secondState, a.timeMillis);
        assertNull(a.intervalSpecs);
    }

    @Test public void flaggedResult() {
        // An empty nested object in field 2 still produces a non-null detail.
        var r = read(FlaggedResult.CREATOR, w -> w.objectField(2, z -> { }).booleanField(1, true));
        assertTrue(r.flag);
        assertNotNull(r.detail);
    }

    @Test public void locationRequest() {
        var ws = new WorkSource(7);
        var r = read(LocationRequest.CREATOR, w -> {
            // Each long field holds its own id as its value, so the expected list shows the
            // mapping directly: intervalMillis comes from id 2, minIntervalMillis from 3,
            // expireAtMillis from 5, maxDelayMillis from 8, durationMillis from 10, and
            // maxAgeMillis from 11.
            for (int id : new int[] {11, 10, 8, 5, 3, 2}) w.longField(id, id);
            // The work source in field 16 is written with its own writeToParcel. The empty object
            // in field 17 is enough to give a non-null source.
            w.objectField(17, z -> { }).field(16, p -> ws.writeToParcel(p, 0)).booleanField(15, true).intField(13, 2)
                    .intField(12, 1).booleanField(9, true).floatField(7, 7f).intField(6, 6).intField(1, 100);
        });
        same(List.of(100, 2L, 3L, 8L, 5L, 10L, 6, 7f, true, 11L, 1, 2, true, ws), r.priority, r.intervalMillis,
                r.minIntervalMillis, r.maxDelayMillis, r.expireAtMillis, r.durationMillis, r.maxUpdates, r.minDistance,
                r.waitForAccuracy, r.maxAgeMillis, r.granularity, r.throttling, r.bypass, r.workSource);
        assertNotNull(r.source);
        // The defaults when no fields are written include priority 102, an interval of 3600000, a
        // minimum interval of 600000, Long.MAX_VALUE for expiry and duration, and -1L for maximum
        // age.
        r = read(LocationRequest.CREATOR, w -> { });
        same(List.of(102, 3600000L, 600000L, Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, -1L, new WorkSource()),
                r.priority, r.intervalMillis, r.minIntervalMillis, r.expireAtMillis, r.durationMillis, r.maxUpdates,
                r.maxAgeMillis, r.workSource);
    }

    @Test public void locationResult() {
        // Field 1 holds a typed list of Location objects.
        var r = read(LocationResult.CREATOR, w -> w.field(1, p -> p.writeTypedList(List.of(new Location("test")))));
        assertEquals("test", r.locations.get(0).getProvider());
        // With no field 1, locations is the shared EMPTY_LOCATIONS object itself, not a new empty
        // list.
        assertSame(LocationResult.EMPTY_LOCATIONS, read(LocationResult.CREATOR, w -> { }).locations);
    }

    @Test public void locationRequestList() {
        var r = read(LocationRequestList.CREATOR,
                w -> w.booleanField(3, false).listField(1, q -> q.intField(1, 104)).booleanField(2, true));
        same(List.of(104, true, false), ((LocationRequest) r.requests.get(0)).priority, r.showAlways, r.strict);
        assertNull(read(LocationRequestList.CREATOR, w -> { }).requests);
    }

    @Test public void statusResult() {
        // Both members are nested objects. The status takes its code from id 1 and its message
        // from id 2, and the flags take fourth from id 4.
        var r = read(StatusResult.CREATOR, w -> w.objectField(2, f -> f.booleanField(4, true))
                .objectField(1, s -> s.stringField(2, "ok").intField(1, 8)));
        same(List.of(8, "ok", true), r.status.code, r.status.message, r.flags.fourth);
    }

    @Test public void flagSet() {
        // Ids 1 to 6 fill first to sixth in order.
        var f = read(FlagSet.CREATOR, w -> w.booleanField(6, true).booleanField(5, false).booleanField(4, true)
                .booleanField(3, true).booleanField(2, false).booleanField(1, true));
        same(List.of(true, false, true, true, false, true), f.first, f.second, f.third, f.fourth, f.fifth, f.sixth);
    }

    @Test public void intervalSpec() {
        // Ids 1 and 2 are ints (kind, state) and ids 3 and 4 are longs (startTime, endTime).
        var s = read(IntervalSpec.CREATOR, w -> w.longField(4, 4L).longField(3, 3L).intField(2, 2).intField(1, 1));
        same(List.of(1, 2, 3L, 4L), s.kind, s.state, s.startTime, s.endTime);
    }

    @Test public void itemList() {
        // The list items decode as IntQuad.
        var l = read(ItemList.CREATOR, w -> w.intField(2, 5).listField(1, q -> q.intField(4, 44)));
        same(List.of(5, 44), l.status, ((IntQuad) l.items.get(0)).fourth);
    }

    @Test public void intQuad() {
        var q = read(IntQuad.CREATOR, w -> w.intField(4, 4).intField(3, 3).intField(2, 2).intField(1, 1));
        same(List.of(1, 2, 3, 4), q.first, q.second, q.third, q.fourth);
    }

    @Test public void extendedRequest() {
        var ws = new WorkSource(9);
        // This mixes every kind of field, including an int array written raw into field 5.
        var r = read(ExtendedRequest.CREATOR, w -> w.stringField(9, "c").longField(8, 8L)
                .stringField(7, "a").booleanField(6, true).field(5, p -> p.writeIntArray(new int[] {3, 4}))
                .stringField(4, "t").field(3, p -> ws.writeToParcel(p, 0)).booleanField(2, true).longField(1, 1L));
        same(List.of(1L, true, ws, "t", true, "a", 8L, "c"), r.periodMillis, r.immediate, r.workSource, r.tag,
                r.strict, r.accountName, r.deadlineMillis, r.contextId);
        assertArrayEquals(new int[] {3, 4}, r.codes);
    }

    @Test public void intPair() {
        var p = read(IntPair.CREATOR, w -> w.intField(2, 2).intField(1, 1));
        same(List.of(1, 2), p.first, p.second);
    }

    @Test public void listBundle() {
        // Two lists, each with a label string. Field 1 decodes to IntPair items, and field 3
        // decodes to ClientIdentity items with code from id 1 and name from id 2.
        var b = read(ListBundle.CREATOR, w -> w.stringField(4, "e")
                .listField(3, g -> g.stringField(2, "n").intField(1, 6)).stringField(2, "p")
                .listField(1, q -> q.intField(2, 22)));
        ClientIdentity entry = (ClientIdentity) b.entries.get(0);
        same(List.of(22, "p", 6, "n", "e"), ((IntPair) b.pairs.get(0)).second, b.pairsLabel, entry.code, entry.name,
                b.entriesLabel);
        // With no fields, all four members stay null.
        b = read(ListBundle.CREATOR, w -> { });
        assertTrue(b.pairs == null && b.pairsLabel == null && b.entries == null && b.entriesLabel == null);
    }

    @Test public void timedRequest() {
        var ws = new WorkSource(5);
        // The empty object in field 9 is enough to give a non-null source, as in LocationRequest.
        var r = read(TimedRequest.CREATOR, w -> w.objectField(9, z -> { }).intField(7, 7)
                .field(6, p -> ws.writeToParcel(p, 0)).booleanField(5, true).longField(4, 4L).intField(3, 100)
                .intField(2, 2).longField(1, 1L));
        same(List.of(1L, 2, 100, 4L, true, 7, ws), r.maxAgeMillis, r.granularity, r.priority, r.durationMillis,
                r.bypass, r.throttling, r.workSource);
        assertNotNull(r.source);
        // The defaults include Long.MAX_VALUE for maximum age and duration and priority 102.
        r = read(TimedRequest.CREATOR, w -> { });
        same(List.of(Long.MAX_VALUE, 102, Long.MAX_VALUE, new WorkSource()), r.maxAgeMillis, r.priority,
                r.durationMillis, r.workSource);
    }

    @Test public void sensorData() {
        // Field 1 holds a stray field 5 after its array: reading goes on from the field's end, past it.
        var s = read(SensorData.CREATOR, w -> w.floatField(9, 9f).floatField(8, 8f).intField(7, 3).longField(6, 6L)
                .floatField(5, 5f).floatField(4, 4f).field(1, p -> {
                    p.writeFloatArray(new float[] {1.5f});
                    // This int packs size 4 above id 5, a header for a field 5 that holds -1f.
                    // Because field 1's reading ends at its declared size, this inner field is
                    // never read, and end keeps the 5f from the real field 5.
                    p.writeInt(4 << 16 | 5);
                    p.writeFloat(-1f);
                }));
        assertArrayEquals(new float[] {1.5f}, s.values, 0);
        // accuracy is stored as a byte, so the int 3 written to field 7 is read back as (byte) 3.
        same(List.of(4f, 5f, 6L, (byte) 3, 8f, 9f), s.start, s.end, s.timeNanos, s.accuracy, s.offset, s.scale);
        // Field 1 with no content leaves values null.
        assertNull(read(SensorData.CREATOR, w -> w.field(1, p -> { }).intField(7, 1)).values);
    }

    @Test public void longFlag() {
        // Only fields 2 and 6 are written; they become value and flag.
        var f = read(LongFlag.CREATOR, w -> w.booleanField(6, true).longField(2, 22L));
        same(List.of(22L, true), f.value, f.flag);
    }

    @Test public void taggedList() {
        var t = read(TaggedList.CREATOR, w -> w.stringField(4, "tag").listField(1, z -> z.intField(3, 1)).intField(2, 2));
        // The items decode as zzek objects.
        assertTrue(t.items.get(0) instanceof zzek);
        same(List.of(2, "tag"), t.code, t.tag);
    }

    @Test public void cameraPosition() {
        var c = read(CameraPosition.CREATOR,
                w -> w.floatField(5, 5f).floatField(4, 4f).floatField(3, 3f).objectField(2, latLng(1, 2)));
        same(List.of(1.0, 2.0, 3f, 4f, 5f), c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing);
    }

    @Test public void cameraOptions() {
        // Field 6 is a nested object whose field 2 holds the binder that ends up as style.icon.
        var o = read(CameraOptions.CREATOR, w -> w.objectField(6, m -> m.field(2, binder()))
                .booleanField(5, true).intField(4, 4).intField(3, 3).floatField(2, 2f));
        same(List.of(2f, 3, 4, true, binder), o.width, o.color, o.type, o.visible, o.style.icon);
    }

    @Test public void weightedPoint() {
        // Field 2 is nested options whose field 2 becomes width, and field 3 becomes weight.
        var p = read(WeightedPoint.CREATOR, w -> w.doubleField(3, 0.5).objectField(2, o -> o.floatField(2, 7f)));
        same(List.of(7f, 0.5), p.options.width, p.weight);
    }

    @Test public void byteBundle() {
        // Field 4 holds a stray field 3 after its array: reading goes on from the field's end, past it.
        var b = read(ByteBundle.CREATOR, w -> w.intField(3, 3).intField(2, 2).field(4, p -> {
            p.writeByteArray(new byte[] {1, 2});
            // The same stray-field trick: a header for a field 3 holding 9 sits inside field 4,
            // after the byte array, so version keeps the 3 from the real field 3.
            p.writeInt(4 << 16 | 3);
            p.writeInt(9);
        }));
        assertArrayEquals(new byte[] {1, 2}, b.data);
        same(List.of(2, 3), b.kind, b.version);
        // Size 0 is null, though the parcel's end would read as an empty array.
        assertNull(read(ByteBundle.CREATOR, w -> w.field(4, p -> { })).data);
    }

    @Test public void overlayOptions() {
        var o = read(OverlayOptions.CREATOR, w -> w.floatField(6, 6f).booleanField(5, false)
                .floatField(4, 4f).booleanField(3, true).field(2, binder()));
        same(List.of(binder, true, 4f, false, 6f), o.provider, o.visible, o.zIndex, o.enabled, o.transparency);
        // enabled defaults to true when field 5 is absent.
        assertTrue(read(OverlayOptions.CREATOR, w -> { }).enabled);
    }

    @Test public void latLngQuad() {
        // Field 6 nests a bounds object with southwest at id 2 and northeast at id 3. Fields 2 to
        // 5 are the four corner points.
        var q = read(LatLngQuad.CREATOR, w -> w.objectField(6, b -> b.objectField(3, latLng(6, 0))
                .objectField(2, latLng(5, 0))).objectField(5, latLng(4, 0)).objectField(4, latLng(3, 0))
                .objectField(3, latLng(2, 0)).objectField(2, latLng(1, 0)));
        same(List.of(1.0, 2.0, 3.0, 4.0, 5.0, 6.0), q.first.latitude, q.second.latitude, q.third.latitude,
                q.fourth.latitude, q.bounds.southwest.latitude, q.bounds.northeast.latitude);
    }

    @Test public void tileOverlay() {
        // The binder in field 3 is wrapped inside bitmap. Field 4 becomes size, which is a boxed
        // Float, so it can be null, as the empty read shows.
        var t = read(TileOverlay.CREATOR, w -> w.floatField(4, 4f).field(3, binder()).intField(2, 2));
        same(List.of(2, binder, 4f), t.kind, t.bitmap.wrapper.binder, t.size);
        t = read(TileOverlay.CREATOR, w -> { });
        assertTrue(t.bitmap == null && t.size == null);
    }

    @Test public void panoramaOptions() {
        // Field 10 is a list of Feature objects with kind from id 2 and length from id 3. Field 2
        // is the nested center.
        var o = read(PanoramaOptions.CREATOR, w -> w.listField(10, f -> f.floatField(3, 1f).intField(2, 1))
                .booleanField(9, true).booleanField(8, true).floatField(7, 7f).intField(6, 6).intField(5, 5)
                .floatField(4, 4f).doubleField(3, 3.0).objectField(2, latLng(1, 2)));
        Feature f = (Feature) o.features.get(0);
        same(List.of(1.0, 3.0, 4f, 5, 6, 7f, true, true, 1, 1f), o.center.latitude, o.radius, o.strokeWidth,
                o.strokeColor, o.fillColor, o.zIndex, o.visible, o.clickable, f.kind, f.length);
    }

    @Test public void tileProviderInfo() {
        // The provider binder sits in field 3, between name (2) and width and height (4 and 5).
        var t = read(TileProviderInfo.CREATOR, w -> w.intField(5, 5).intField(4, 4).field(3, binder()).stringField(2, "n"));
        same(List.of("n", binder, 4, 5), t.name, t.provider, t.width, t.height);
    }

    @Test public void latLngBounds() {
        // Field 2 is southwest and field 3 is northeast.
        var b = read(LatLngBounds.CREATOR, w -> w.objectField(3, latLng(3, 4)).objectField(2, latLng(1, 2)));
        same(List.of(1.0, 3.0), b.southwest.latitude, b.northeast.latitude);
    }

    @Test public void latLng() {
        var p = read(LatLng.CREATOR, latLng(1.5, -2.5));
        same(List.of(1.5, -2.5), p.latitude, p.longitude);
        // With no fields, both coordinates default to 0.0.
        p = read(LatLng.CREATOR, w -> { });
        same(List.of(0.0, 0.0), p.latitude, p.longitude);
    }

    @Test public void tagInfo() {
        assertEquals("tag", read(TagInfo.CREATOR, w -> w.stringField(2, "tag")).tag);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anyOtherTypeReadsMarkerOptions() {
        // Type 99 is outside the range covered by the newArray test below, and it still decodes
        // MarkerOptions. The unchecked assignment relies on that.
        Parcelable.Creator<MarkerOptions> creator = new ParcelCreator(99);
        var m = read(creator, w -> {
            // Each float field holds its own id as its value, so the expected list shows which id
            // fills which member, for example rotation from 11 and elevation from 21.
            for (int id : new int[] {21, 15, 14, 13, 12, 11, 7, 6}) w.floatField(id, id);
            w.stringField(20, "d").intField(19, 19).field(18, binder()).intField(17, 17).booleanField(10, true)
                    .booleanField(9, true).booleanField(8, true).field(5, binder()).stringField(4, "s").stringField(3, "t")
                    .objectField(2, latLng(1, 2));
        });
        same(List.of(1.0, "t", "s", binder, 6f, 7f, true, true, true, 11f, 12f, 13f, 14f, 15f, 17, binder, 19, "d", 21f),
                m.position.latitude, m.title, m.snippet, m.icon, m.anchorX, m.anchorY, m.draggable, m.visible, m.flat,
                m.rotation, m.infoAnchorX, m.infoAnchorY, m.alpha, m.zIndex, m.style, m.view, m.order, m.description,
                m.elevation);
        // With no fields, infoAnchorX defaults to 0.5f and alpha to 1f.
        m = read(creator, w -> { });
        same(List.of(0.5f, 1f), m.infoAnchorX, m.alpha);
    }

    @Test public void readerSkipsUnknownFieldAndReadsExtendedHeader() {
        // Unknown field 7 is skipped by its size, and field 1 is still found when written with the
        // extended header form.
        var p = read(IntPair.CREATOR, w -> w.intField(2, 2).longField(7, -1L).extendedField(1, q -> q.writeInt(1)));
        same(List.of(1, 2), p.first, p.second);
    }

    @Test(expected = BadParcelableException.class)
    public void fieldsOverrunningTheObjectThrow() {
        // A one-int-field object is written normally, and then its size word at offset 4 is
        // overwritten.
        ParcelWriter w = new ParcelWriter().begin().intField(1, 5).end();
        w.parcel.setDataPosition(4);
        w.parcel.writeInt(4); // the object claims 4 bytes; its field takes 8
        // The int field's 8 bytes run past the 4-byte object, so decoding throws
        // BadParcelableException.
        IntPair.CREATOR.createFromParcel(w.done());
    }

    // A parcel cut short: the object declares 24 bytes, 12 follow. Run aside, as it once never ended.
    @Test public void anObjectRunningPastTheDataThrows() throws Exception {
        // Two double fields make the object's declared length, and trimming the data size cuts the
        // second field away.
        Parcel parcel = new ParcelWriter().begin().doubleField(2, 1).doubleField(3, 2).end().done();
        parcel.setDataSize(parcel.dataSize() - 12);
        try {
            // Decoding runs on another thread with a time limit, so a decoder that never returns
            // fails the test instead of blocking it. The decoder's exception reaches this code
            // wrapped in ExecutionException.
            CompletableFuture.supplyAsync(() -> LatLng.CREATOR.createFromParcel(parcel)).get(10, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof BadParcelableException);
        }
    }

    @Test public void newArrayGivesTheClassEachCaseBuilds() {
        // Type numbers -1 to 29 include values at both edges. For each one, the object built from
        // an empty parcel must have the same class as newArray's component type.
        for (int type = -1; type <= 29; type++) {
            var creator = new ParcelCreator(type);
            Object built = creator.createFromParcel(new ParcelWriter().begin().end().done());
            assertEquals(built.getClass(), creator.newArray(1).getClass().getComponentType());
        }
    }
}
