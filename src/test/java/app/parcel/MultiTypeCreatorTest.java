/*
 * Tests MultiTypeCreator and the typed CREATORs built on it. Each test writes an object with
 * ParcelWriter, decodes it and compares every field with the value written. Fields are often
 * written out of id order, repeated or mixed with unknown ids, so the tests pin down the
 * id-to-field mapping, what an absent field leaves (null, -1 or 0), and that every read consumes
 * exactly the bytes written. Hand-built parcels cover the headerless TimeWindow, an overrunning
 * field and newArray for all thirty cases.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.*;
import auth.*;
import safeparcel.ParcelWriter;
import signin.*;
import timing.TimeWindow;

/**
 * Robolectric supplies a working android Parcel on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeCreatorTest {
    /**
     * A lat-lng object: id 2 gives latitude 1.5 and id 3 longitude 2.5, written in reverse id
     * order.
     */
    static final Consumer<ParcelWriter> LL = w -> w.doubleField(3, 2.5).doubleField(2, 1.5);
    /**
     * FEATURE is an object whose id 2 sets kind 4, and S1 and S2 write the single string "v1" at
     * id 1 or "v2" at id 2.
     */
    static final Consumer<ParcelWriter> FEATURE = w -> w.intField(2, 4), S1 = x -> str(x, 1), S2 = x -> str(x, 2);

    // Writes one object, decodes it as a caller does, and checks the whole object was read.
    static <T> T read(Parcelable.Creator<T> creator, Consumer<ParcelWriter> fields) {
        ParcelWriter w = new ParcelWriter().begin();
        fields.accept(w);
        Parcel p = w.end().done();
        T value = creator.createFromParcel(p);
        // A creator that stopped early, or a field framed with the wrong size, leaves the position
        // short of the data size or past it.
        assertEquals(p.dataSize(), p.dataPosition());
        return value;
    }

    // String fields holding "v" + id, in the order given.
    static ParcelWriter str(ParcelWriter w, int... ids) {
        for (int id : ids) w.stringField(id, "v" + id);
        return w;
    }

    /**
     * Unlike List.of, Arrays.asList accepts null, and the absent-field checks rely on that.
     */
    static List<Object> of(Object... values) {
        return Arrays.asList(values);
    }

    /**
     * This is for byte layouts ParcelWriter does not produce; rewinding to 0 lets the creator
     * start at the first byte.
     */
    static Parcel raw(Consumer<Parcel> body) {
        Parcel p = Parcel.obtain();
        body.accept(p);
        p.setDataPosition(0);
        return p;
    }

    @Test public void featureSkipsUnknownIds() {
        // Ids 1 and 40 are not Feature fields and must be skipped by their size. The absent id 3
        // leaves the Float length null.
        Feature f = read(Feature.CREATOR, w -> w.floatField(3, 0.5f).stringField(1, "skip").longField(40, 1L).intField(2, 4));
        assertEquals(of(4, 0.5f), of(f.kind, f.length));
        assertNull(read(Feature.CREATOR, w -> w.intField(2, 4)).length);
    }

    @Test public void tileSpec() {
        // Id 2 is width, id 3 height and id 4 a nested provider whose id 2 is its name; an empty
        // object leaves provider null.
        TileSpec t = read(TileSpec.CREATOR, w -> w.objectField(4, S2).intField(3, 256).intField(2, 512));
        assertEquals(of(512, 256, "v2"), of(t.width, t.height, t.provider.name));
        assertNull(read(TileSpec.CREATOR, w -> {}).provider);
    }

    @Test public void polygonStyle() {
        // Id 3 appears twice and each raw list is appended, giving a then b. Id 2 holds two
        // points, id 12 the dash pattern, and ids 4 to 11 strokeWidth, strokeColor, fillColor,
        // layer, visible, curved, clickable and cornerStyle.
        PolygonStyle s = read(PolygonStyle.CREATOR, w -> w.listField(12, FEATURE).intField(11, 2).booleanField(10, true)
                .booleanField(9, false).booleanField(8, true).floatField(7, 3f).intField(6, 66).intField(5, 55).floatField(4, 1.5f)
                .field(3, p -> p.writeList(List.of("a"))).field(3, p -> p.writeList(List.of("b"))).listField(2, LL, LL));
        assertEquals(of(1.5, List.of("a", "b"), 1.5f, 55, 66, 3f, true, false, true, 2, 4), of(s.points.get(1).latitude, s.rings,
                s.strokeWidth, s.strokeColor, s.fillColor, s.layer, s.visible, s.curved, s.clickable, s.cornerStyle, s.dashPattern.get(0).kind));
        // Absent or empty, the raw list is still a list.
        assertEquals(List.of(), read(PolygonStyle.CREATOR, w -> w.field(3, p -> {})).rings);
    }

    @Test public void groundOverlayStyle() {
        // Id 9 is startMark and id 10 endMark, told apart by their kinds 9 and 10. Id 13 holds
        // spans whose id 3 is the weight, id 2 the points, ids 3 to 11 the scalars.
        GroundOverlayStyle s = read(GroundOverlayStyle.CREATOR, w -> w.listField(13, x -> x.doubleField(3, 0.25)).listField(12, FEATURE)
                .intField(11, 1).objectField(10, x -> x.intField(2, 10)).objectField(9, x -> x.intField(2, 9)).booleanField(8, true)
                .booleanField(7, false).booleanField(6, true).floatField(5, 2f).intField(4, 44).floatField(3, 3f).listField(2, LL));
        assertEquals(of(2.5, 3f, 44, 2f, true, false, true, 9, 10, 1, 4, 0.25), of(s.points.get(0).longitude, s.width, s.color,
                s.layer, s.visible, s.curved, s.clickable, s.startMark.kind, s.endMark.kind, s.cornerStyle, s.dashPattern.get(0).kind,
                s.spans.get(0).weight));
    }

    @Test public void markerStyle() {
        Binder b = new Binder();
        // Id 2 carries a strong binder, and the same Binder instance is expected back.
        assertSame(b, read(MarkerStyle.CREATOR, w -> w.field(2, p -> p.writeStrongBinder(b))).icon);
    }

    static byte[] flags(GoogleMapOptions o) {
        // The twelve byte flags are listed in id order, so a wrong id mapping shows up as a
        // misplaced value.
        return new byte[] {o.flag2, o.flag3, o.flag6, o.flag7, o.flag8, o.flag9, o.flag10, o.flag11, o.flag12, o.flag14, o.flag15, o.flag19};
    }

    @Test public void googleMapOptions() {
        GoogleMapOptions o = read(GoogleMapOptions.CREATOR, w -> {
            // Id 21 is styleId, 20 color, 18 bounds (its id 3 is the northeast point), 17
            // upperLimit and 16 lowerLimit; id 13 is written but not checked.
            str(w, 21).intField(20, 0xff).objectField(18, x -> x.objectField(3, LL)).floatField(17, 9f).floatField(16, 2f).intField(13, 99);
            // Each flag gets its own id as its value, so the expected array shows which id fills
            // which flag.
            for (int id : new int[] {19, 15, 14, 12, 11, 10, 9, 8, 7, 6, 3, 2}) w.intField(id, id);
            // Id 5 is the camera, whose id 3 gives zoom 7, and id 4 is mapKind.
            w.objectField(5, x -> x.floatField(3, 7f)).intField(4, 4);
        });
        assertArrayEquals(new byte[] {2, 3, 6, 7, 8, 9, 10, 11, 12, 14, 15, 19}, flags(o));
        assertEquals(of(4, 7f, 2f, 9f, 1.5, 0xff, "v21"),
                of(o.mapKind, o.camera.zoom, o.lowerLimit, o.upperLimit, o.bounds.northeast.latitude, o.color, o.styleId));
        // Absent bytes stay -1, absent wrappers null.
        o = read(GoogleMapOptions.CREATOR, w -> {});
        for (byte b : flags(o)) assertEquals(-1, b);
        assertEquals(of(null, null, null, null, null), of(o.lowerLimit, o.upperLimit, o.bounds, o.color, o.styleId));
    }

    @Test public void activityResult() {
        ActivityResult r = read(ActivityResult.CREATOR,
                w -> w.field(3, p -> new Intent("go").writeToParcel(p, 0)).intField(2, -1).intField(1, 1));
        assertEquals(of(1, -1, "go"), of(r.version, r.resultCode, r.data.getAction()));
    }

    @Test public void providerResult() {
        // Id 2 is the provider string and id 1 a string list that Parcel frames itself.
        ProviderResult r = read(ProviderResult.CREATOR, w -> str(w, 2).field(1, p -> p.writeStringList(List.of("x", "y"))));
        assertEquals(of("v2", List.of("x", "y")), of(r.provider, r.values));
    }

    @Test public void signInResult() {
        // The nested request's id 3 is its mode.
        SignInResult r = read(SignInResult.CREATOR, w -> w.objectField(2, x -> x.intField(3, 5)).intField(1, 1));
        assertEquals(of(1, 5), of(r.version, r.request.mode));
        assertNull(read(SignInResult.CREATOR, w -> w.intField(1, 1)).request);
    }

    @Test public void credentialResult() {
        CredentialResult r = read(CredentialResult.CREATOR,
                w -> w.objectField(3, x -> x.intField(1, 8)).objectField(2, x -> x.intField(1, 3)).intField(1, 2));
        assertEquals(of(2, 8, true), of(r.version, r.response.version, r.attempt != null));
    }

    @Test public void timeWindowHasNoHeader() {
        // There is no object header, only a long then an int, so decoding must stop at byte 12: 8
        // bytes for the long plus 4 for the int.
        Parcel p = raw(x -> { x.writeLong(7L); x.writeInt(3); });
        TimeWindow t = TimeWindow.CREATOR.createFromParcel(p);
        assertEquals(of(3, 7L, 12), of(t.kind, t.millis, p.dataPosition()));
    }

    @Test public void confirmCandidate() {
        // Ids 1 to 8 map to accountId, email, providerId, photoUrl, displayName, phoneNumber,
        // verified and tenantId, as the reordered expected list shows.
        ConfirmCandidate c = read(ConfirmCandidate.CREATOR, w -> str(str(w, 8).booleanField(7, true), 6, 5, 4, 3, 2, 1));
        assertEquals(of("v1", "v2", "v5", "v4", "v3", "v6", true, "v8"),
                of(c.accountId, c.email, c.displayName, c.photoUrl, c.providerId, c.phoneNumber, c.verified, c.tenantId));
    }

    @Test public void requestBundle() {
        // Ids 1 to 13 are token, candidate, userId, name, candidates, providerIds, version,
        // anonymous, validity, newUser, actionCode, linkInfo and emails. The int 2 at id 8 reads
        // as true because it is nonzero.
        RequestBundle b = read(RequestBundle.CREATOR, w -> str(str(w.listField(13, S1).objectField(12, x -> x.listField(2, S2))
                .objectField(11, x -> {}).booleanField(10, true).objectField(9, x -> x.longField(1, 10)).intField(8, 2), 7)
                .field(6, p -> p.writeStringList(List.of("p"))).listField(5, S2), 4, 3).objectField(2, S1).objectField(1, x -> str(x, 5)));
        assertEquals(of(true, "v1", "v3", "v4", "v2", List.of("p"), "v7", true, 10L, true, true, "v2", "v1"), of(b.token != null,
                b.candidate.accountId, b.userId, b.name, b.candidates.get(0).email, b.providerIds, b.version, b.anonymous,
                b.validity.startMillis, b.newUser, b.actionCode != null, b.linkInfo.providers.get(0).uid, b.emails.get(0).email));
    }

    @Test public void requestBundleOptionalBoolean() {
        // Id 8 is an optional Boolean, and int 0 reads as false, not null.
        assertEquals(false, read(RequestBundle.CREATOR, w -> w.intField(8, 0)).anonymous);
        // A later empty id 8 resets the value; a size other than 4 is refused.
        assertNull(read(RequestBundle.CREATOR, w -> w.intField(8, 1).field(8, p -> {})).anonymous);
        assertThrows(BadParcelableException.class, () -> read(RequestBundle.CREATOR, w -> w.longField(8, 1L)));
    }

    @Test public void timeRange() {
        // Id 1 is startMillis and id 2 endMillis; with neither written, both stay 0.
        TimeRange r = read(TimeRange.CREATOR, w -> w.longField(2, 20L).longField(1, 10L));
        assertEquals(of(10L, 20L), of(r.startMillis, r.endMillis));
        r = read(TimeRange.CREATOR, w -> {});
        assertEquals(of(0L, 0L), of(r.startMillis, r.endMillis));
    }

    @Test public void authBundle() {
        AuthBundle a = read(AuthBundle.CREATOR,
                w -> str(w.listField(6, S2).objectField(5, x -> str(x, 3)).objectField(4, x -> {}), 3).objectField(2, S1).listField(1, S1));
        assertEquals(of("v1", "v1", "v3", true, "v3", "v2"), of(a.credentials.get(0).providerId, a.action.sessionId, a.tenantId,
                a.actionCode != null, a.request.userId, a.providers.get(0).uid));
    }

    @Test public void actionInfo() {
        // Id 1 is sessionId, 2 tenantId, 3 credentials (two entries), 4 providers, and 5 a nested
        // request whose id 4 is its name.
        ActionInfo a = read(ActionInfo.CREATOR, w -> str(w.objectField(5, x -> str(x, 4)).listField(4, S2).listField(3, S1, S1), 2, 1));
        assertEquals(of("v1", "v2", 2, "v2", "v4"), of(a.sessionId, a.tenantId, a.credentials.size(), a.providers.get(0).uid, a.request.name));
    }

    @Test public void linkInfo() {
        // Id 1 is credentials and id 2 providers; absent lists stay null, unlike the rings of
        // PolygonStyle.
        LinkInfo l = read(LinkInfo.CREATOR, w -> w.listField(2, S2).listField(1, S1));
        assertEquals(of("v1", "v2"), of(l.credentials.get(0).providerId, l.providers.get(0).uid));
        l = read(LinkInfo.CREATOR, w -> {});
        assertEquals(of(null, null), of(l.credentials, l.providers));
    }

    @Test public void confirmInfo() {
        // Ids 1, 2 and 3 are providerId, userName and newUser.
        ConfirmInfo c = read(ConfirmInfo.CREATOR, w -> str(w.booleanField(3, true), 2, 1));
        assertEquals(of("v1", "v2", true), of(c.providerId, c.userName, c.newUser));
    }

    @Test public void consentRequest() {
        // Id 1 is the request, 2 confirm, and 3 an empty actionCode object that still yields a
        // non-null value.
        ConsentRequest c = read(ConsentRequest.CREATOR, w -> w.objectField(3, x -> {}).objectField(2, S2).objectField(1, x -> str(x, 4)));
        assertEquals(of("v4", "v2", true), of(c.request.name, c.confirm.userName, c.actionCode != null));
    }

    @Test public void tokenPayload() {
        // Id 2 carries an int that is not checked; id 1 is the token, null when absent.
        assertEquals("v1", read(TokenPayload.CREATOR, w -> str(w.intField(2, 0), 1)).token);
        assertNull(read(TokenPayload.CREATOR, w -> {}).token);
    }

    @Test public void profileInfo() {
        // Id 1 is displayName and id 2 photoUrl.
        ProfileInfo p = read(ProfileInfo.CREATOR, w -> str(w, 2, 1));
        assertEquals(of("v1", "v2"), of(p.displayName, p.photoUrl));
    }

    @Test public void emailInfo() {
        // Ids 1, 2 and 3 are email, name and kind.
        EmailInfo e = read(EmailInfo.CREATOR, w -> str(w, 3, 2, 1));
        assertEquals(of("v1", "v2", "v3"), of(e.email, e.name, e.kind));
    }

    @Test public void phoneInfoKeepsId6PastUnknownIds() {
        // The unknown id 9 comes right after id 6. Ids 1, 2, 4, 5 and 6 are phoneNumber, session,
        // code, confirmed and verificationId, and id 3 is not written.
        PhoneInfo p = read(PhoneInfo.CREATOR, w -> str(str(w, 6, 9).booleanField(5, true), 4, 2, 1));
        assertEquals(of("v1", "v2", "v4", "v6", true), of(p.phoneNumber, p.session, p.code, p.verificationId, p.confirmed));
    }

    @Test public void idpCredential() {
        // Ids 1 to 4 are providerId, idToken, expiresMillis and accessToken.
        IdpCredential c = read(IdpCredential.CREATOR, w -> str(str(w, 4).longField(3, 9L), 2, 1));
        assertEquals(of("v1", "v2", 9L, "v4"), of(c.providerId, c.idToken, c.expiresMillis, c.accessToken));
    }

    @Test public void tokenWrapper() {
        assertEquals("v1", read(TokenWrapper.CREATOR, w -> str(w, 1)).token);
    }

    @Test public void providerData() {
        // Ids 1 to 3 are providerId, uid and linkedMillis, and id 4 is a nested extra object, null
        // when absent.
        ProviderData d = read(ProviderData.CREATOR, w -> str(w.objectField(4, S1).longField(3, 9L), 2, 1));
        assertEquals(of("v1", "v2", 9L, true), of(d.providerId, d.uid, d.linkedMillis, d.extra != null));
        assertNull(read(ProviderData.CREATOR, w -> {}).extra);
    }

    @Test public void reauthInfo() {
        // Id 1 is providerId and id 2 userId.
        ReauthInfo r = read(ReauthInfo.CREATOR, w -> str(w, 2, 1));
        assertEquals(of("v1", "v2"), of(r.providerId, r.userId));
    }

    @Test public void sessionInfo() {
        // Ids 2 to 5 are sessionId, tenantId, active and expired; id 1 is not written.
        SessionInfo s = read(SessionInfo.CREATOR, w -> str(w.booleanField(5, false).booleanField(4, true), 3, 2));
        assertEquals(of("v2", "v3", true, false), of(s.sessionId, s.tenantId, s.active, s.expired));
    }

    @Test public void captchaInfo() {
        CaptchaInfo c = read(CaptchaInfo.CREATOR,
                w -> str(str(str(str(w, 11, 10).intField(9, 3), 8).booleanField(7, false), 6).booleanField(5, true), 4, 3, 2, 1));
        assertEquals(of("v1", "v2", "v3", "v4", true, "v6", false, "v8", 3, "v10", "v11"), of(c.siteKey, c.token, c.phoneNumber, c.answer,
                c.required, c.deviceToken, c.resend, c.tenantId, c.attempts, c.clientKind, c.returnUrl));
    }

    @Test public void otherTypesReadAsEmptyInfo() {
        // EmptyInfo skips whatever fields it meets, here a string and a nested object, and still
        // returns an object.
        assertNotNull(read(EmptyInfo.CREATOR, w -> str(w, 1).objectField(2, LL)));
    }

    @Test public void extendedSizeHeaderIsRead() {
        // The field's size goes in the int after its header rather than in the header's high half.
        assertEquals("t", read(TokenPayload.CREATOR, w -> w.extendedField(1, p -> p.writeString("t"))).token);
    }

    @Test public void fieldsOverrunningTheObjectThrow() {
        // The object claims 4 bytes, only its field's header.
        Parcel p = raw(x -> { x.writeInt(4 << 16 | 20293); x.writeInt(4 << 16 | 2); x.writeInt(5); });
        // The field header ends at byte 8, the object's end, but its payload runs on to byte 12,
        // so decoding must throw.
        assertThrows(BadParcelableException.class, () -> Feature.CREATOR.createFromParcel(p));
    }

    @Test public void newArrayGivesEachCaseItsClass() {
        // All thirty cases must decode, and each one's newArray element class must equal the class
        // of the object it decodes.
        for (int type = 0; type <= 29; type++) {
            // Three zero ints: an empty object, or the headerless type 10's long and int.
            Parcel p = raw(x -> { x.writeLong(0); x.writeInt(0); });
            MultiTypeCreator c = new MultiTypeCreator(type);
            // Only the classes are compared; the read position is not checked here.
            assertEquals(c.createFromParcel(p).getClass(), c.newArray(1).getClass().getComponentType());
        }
    }
}
