/*
 * Checks how the parcel creators rebuild objects from parcels built by ParcelWriter. Each test
 * writes numbered fields, often out of order, nested or in lists, reads them back through one
 * creator and compares every member at once. Together the tests pin down which field id feeds
 * which member and which members keep a default when their id is absent. They also show that ids a
 * type does not use are passed over without disturbing the rest. The last two tests check that a
 * too-short object extent throws, and that TypeSwitchingCreator.newArray picks its element type by
 * case number.
 */
package app.signin.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.signin.*;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.*;
import com.google.android.gms.common.internal.*;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import extensions.ExtraBundleInfo;
import holders.*;
import messages.*;
import records.*;
import results.FeatureInfo;
import safeparcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class TypeSwitchingCreatorTest {
    /**
     * Immutable activity PendingIntent on the Robolectric application; tests compare the value
     * read back against it with equals.
     */
    private final PendingIntent pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 1,
            new Intent("go"), PendingIntent.FLAG_IMMUTABLE);
    private final Account account = new Account("me@x", "kind");
    private final Uri uri = Uri.parse("https://x/p");
    private final Bundle bundle = new Bundle();
    private final Binder binder = new Binder();
    /**
     * Each of these writes one bare value and is handed to field(id, writer) to become the body of
     * that field.
     */
    private final Consumer<Parcel> wPi = p -> PendingIntent.writePendingIntentOrNullToParcel(pi, p);
    private final Consumer<Parcel> wAcc = p -> account.writeToParcel(p, 0);
    private final Consumer<Parcel> wUri = p -> uri.writeToParcel(p, 0);
    /**
     * wBun reads the bundle field when it runs, so it sees the "k" entry that the initializer
     * below adds.
     */
    private final Consumer<Parcel> wBun = p -> p.writeBundle(bundle);

    {
        // Runs after the field initializers above, so bundle already exists; several tests read
        // "k" back as "v" to prove the bundle survived the parcel.
        bundle.putString("k", "v");
    }

    /**
     * Frames the fields as one object between begin and end. read passes the result straight to
     * createFromParcel with no rewind, so done() must leave the parcel ready to read from its
     * start.
     */
    private static Parcel object(Consumer<ParcelWriter> fields) {
        ParcelWriter w = new ParcelWriter().begin();
        fields.accept(w);
        return w.end().done();
    }

    private static <T> T read(Parcelable.Creator<T> creator, Consumer<ParcelWriter> fields) {
        return creator.createFromParcel(object(fields));
    }

    // str, num and yes write one field for each id, in the order given: the string "s<id>", the int id, true.
    private static ParcelWriter str(ParcelWriter w, int... ids) {
        // Returning w lets calls nest, and the innermost call runs first: in str(num(w, 3), 2) id
        // 3 lands in the parcel before id 2, which is how the tests write ids out of order.
        for (int id : ids) {
            w.stringField(id, "s" + id);
        }
        return w;
    }

    private static ParcelWriter num(ParcelWriter w, int... ids) {
        for (int id : ids) {
            w.intField(id, id);
        }
        return w;
    }

    private static ParcelWriter yes(ParcelWriter w, int... ids) {
        for (int id : ids) {
            w.booleanField(id, true);
        }
        return w;
    }

    /**
     * Boxes mixed values into one array so a single assertArrayEquals checks a whole object.
     * Expected literals must box to the member's type, such as 9L for a long and 0 for an int, and
     * nested arrays such as byte[] are compared element by element.
     */
    private static Object[] of(Object... values) {
        return values;
    }

    @Test
    public void booleanFlagDefaultsToFalse() {
        // Field 1 written as true reads true; an empty object leaves the flag false.
        assertArrayEquals(of(true, false), of(read(BooleanFlag.CREATOR, w -> w.booleanField(1, true)).value,
                read(BooleanFlag.CREATOR, w -> {}).value));
    }

    @Test
    public void saveAccountLinkingTokenLeavesId6Zero() {
        // Fields go in as 5, 3, 4, 1, 2, so matching rests on ids, not position; theme is never
        // written and stays 0.
        SaveAccountLinkingTokenRequest o = read(SaveAccountLinkingTokenRequest.CREATOR, w -> str(w, 5, 3)
                .field(4, p -> p.writeStringList(List.of("a"))).field(1, wPi).stringField(2, "s2"));
        assertArrayEquals(of(pi, "s2", "s3", List.of("a"), "s5", 0),
                of(o.pendingIntent, o.tokenType, o.serviceId, o.scopes, o.sessionId, o.theme));
    }

    @Test
    public void pendingIntentHolderIsBuiltWithoutIt() {
        // An object with no fields still builds, leaving pendingIntent null.
        assertArrayEquals(of(pi, null), of(read(PendingIntentHolder.CREATOR, w -> w.field(1, wPi)).pendingIntent,
                read(PendingIntentHolder.CREATOR, w -> {}).pendingIntent));
    }

    @Test
    public void credentialRequest() {
        // Written as id 3, then id 2, then object 1 holding only id 1, so credentials gets
        // packageName "s1" while certificateHash stays null.
        CredentialRequest o = read(CredentialRequest.CREATOR, w -> str(num(w, 3), 2).objectField(1, c -> str(c, 1)));
        assertArrayEquals(of("s1", null, "s2", 3),
                of(o.credentials.packageName, o.credentials.certificateHash, o.accountName, o.flags));
    }

    @Test
    public void pendingIntentResult() {
        assertEquals(pi, read(PendingIntentResult.CREATOR, w -> w.field(1, wPi)).pendingIntent);
    }

    @Test
    public void accountInfoLeavesId8Null() {
        // Trace: object 9 holds ids 2 and 1, which give the profile photoUrl "s2" and displayName
        // "s1". Then 7, 6, the Uri at 5 and ids 4 to 1 fill the top level; id 8 is never written,
        // so idToken stays null.
        AccountInfo o = read(AccountInfo.CREATOR, w -> str(str(w.objectField(9, c -> str(c, 2, 1)), 7, 6)
                .field(5, wUri), 4, 3, 2, 1));
        assertArrayEquals(of("s1", "s2", "s3", "s4", uri, "s6", "s7", null, "s1", "s2"), of(o.id, o.displayName,
                o.givenName, o.familyName, o.photoUri, o.email, o.phoneNumber, o.idToken, o.profile.displayName,
                o.profile.photoUrl));
    }

    @Test
    public void packageCredentials() {
        PackageCredentials o = read(PackageCredentials.CREATOR, w -> str(w, 2, 1));
        assertArrayEquals(of("s1", "s2"), of(o.packageName, o.certificateHash));
    }

    @Test
    public void messageRecordTakesId1000First() {
        // Id 1000 is written last, after 3, 1 and 2, yet lands in version; payload and extras get
        // no field and stay null.
        MessageRecord o = read(MessageRecord.CREATOR, w -> num(str(w.longField(3, 9L), 1), 2, 1000));
        assertArrayEquals(of(1000, "s1", 2, 9L, null, null),
                of(o.version, o.tag, o.code, o.timeMillis, o.payload, o.extras));
    }

    @Test
    public void messageEventTakesId1000First() {
        // Writes 5 (a one-byte array), 4 (the bundle), 3, 2 (the PendingIntent), then 1 and 1000;
        // the byte array is checked by content through of.
        MessageEvent o = read(MessageEvent.CREATOR, w -> num(w.field(5, p -> p.writeByteArray(new byte[] {7}))
                .field(4, wBun).intField(3, 3).field(2, wPi), 1, 1000));
        assertArrayEquals(of(1000, 1, pi, 3, "v", new byte[] {7}),
                of(o.version, o.eventType, o.pendingIntent, o.resultCode, o.extras.getString("k"), o.payload));
    }

    @Test
    public void extraBundleInfoLeavesBundleNull() {
        // Ids 2 and 1 give type 2 and version 1; with no bundle field the bundle stays null rather
        // than empty.
        ExtraBundleInfo o = read(ExtraBundleInfo.CREATOR, w -> num(w, 2, 1));
        assertArrayEquals(of(1, 2, null), of(o.version, o.type, o.bundle));
    }

    @Test
    public void signInConfigSkipsId1AndUnknownIds() {
        // A long at id 9 and an object at 5 come before a string at id 1. The creator passes over
        // 9 and fills options from the nested id 1, yet leaves packageName null even though id 1
        // carries "s1".
        SignInConfiguration o = read(SignInConfiguration.CREATOR, w -> str(w.longField(9, 9L)
                .objectField(5, c -> num(c, 1)), 1));
        assertArrayEquals(of(null, 1), of(o.packageName, o.options.version));
    }

    @Test
    public void googleSignInAccountLeavesScopesNull() {
        // Eleven fields from 12 down to 1; scopes gets nothing and stays null, while every other
        // member matches the value at its id.
        GoogleSignInAccount o = read(GoogleSignInAccount.CREATOR, w -> num(str(str(w, 12, 11, 9).longField(8, 8L)
                .stringField(7, "s7").field(6, wUri), 5, 4, 3, 2), 1));
        assertArrayEquals(of(1, "s2", "s3", "s4", "s5", uri, "s7", 8L, "s9", null, "s11", "s12"),
                of(o.version, o.id, o.idToken, o.email, o.displayName, o.photoUri, o.authCode, o.expiresAt,
                        o.accountKey, o.scopes, o.givenName, o.familyName));
    }

    @Test
    public void googleSignInOptionsKeysExtensionsByType() {
        // Id 9 is a list of two objects: the first has type 2 and a bundle at 3, the second only
        // type 6. extensions is keyed by each element's id 2 value, so get(2) holds the bundle and
        // get(6) the bare entry. Id 2 is a one-element list whose element names the scope "s2".
        GoogleSignInOptions o = read(GoogleSignInOptions.CREATOR, w -> num(str(w, 10)
                .listField(9, e -> num(e, 2).field(3, wBun), e -> e.intField(2, 6)).stringField(8, "s8")
                .stringField(7, "s7").booleanField(6, true).booleanField(5, false).booleanField(4, true)
                .field(3, wAcc).listField(2, c -> str(c, 2)), 1));
        assertArrayEquals(of(1, "s2", account, true, false, true, "s7", "s8", "v", 6, "s10"),
                of(o.version, o.scopes.get(0).name, o.account, o.wantsIdToken, o.wantsAuthCode, o.forceConsent,
                        o.clientId, o.hostedDomain, o.extensions.get(2).bundle.getString("k"),
                        o.extensions.get(6).type, o.sessionId));
        // With no id 9 the extensions map is still built, empty rather than null.
        assertEquals(0, read(GoogleSignInOptions.CREATOR, w -> {}).extensions.size());
    }

    @Test
    public void signInAccountDefaultsId8ToEmpty() {
        // Nested id 4 fills account.email and top-level id 4 fills label; with no id 8, userId
        // becomes the empty string, not null.
        SignInAccount o = read(SignInAccount.CREATOR, w -> str(w.objectField(7, c -> str(c, 4)), 4));
        assertArrayEquals(of("s4", "s4", ""), of(o.label, o.account.email, o.userId));
    }

    @Test
    public void timedRecord() {
        // The nested calls write 6, then 5 and 4, then 3, the long at 2, then 1.
        TimedRecord o = read(TimedRecord.CREATOR, w -> num(str(num(str(w, 6), 5, 4), 3).longField(2, 2L), 1));
        assertArrayEquals(of(1, 2L, "s3", 4, 5, "s6"), of(o.version, o.timeMillis, o.name, o.kind, o.count, o.detail));
    }

    @Test
    public void accountRecord() {
        AccountRecord o = read(AccountRecord.CREATOR, w -> num(str(w.field(4, wAcc), 3), 2, 1));
        assertArrayEquals(of(1, 2, "s3", account), of(o.version, o.kind, o.tag, o.account));
    }

    @Test
    public void recordList() {
        // A two-element list at id 2 whose elements use the same ids as in timedRecord: the first
        // sets name from id 3, the second sets kind from id 4.
        RecordList o = read(RecordList.CREATOR, w -> num(w.listField(2, c -> str(c, 3), c -> num(c, 4)), 1));
        assertArrayEquals(of(1, 2, "s3", 4), of(o.version, o.records.size(), o.records.get(0).name,
                o.records.get(1).kind));
    }

    @Test
    public void tokenDataLeavesId3Null() {
        // Written as 7, the list at 6, booleans 5 and 4, then 2 and 1; with no id 3, expiresAt
        // stays null.
        TokenData o = read(TokenData.CREATOR, w -> num(str(yes(str(w, 7).field(6, p -> p.writeStringList(List.of("a"))),
                5, 4), 2), 1));
        assertArrayEquals(of(1, "s2", null, true, true, List.of("a"), "s7"),
                of(o.version, o.token, o.expiresAt, o.cached, o.fresh, o.grantedScopes, o.scopeText));
        // A long at id 3 on its own fills expiresAt as a boxed Long.
        assertEquals(Long.valueOf(3L), read(TokenData.CREATOR, w -> w.longField(3, 3L)).expiresAt);
    }

    @Test
    public void intentHolder() {
        assertEquals("go", read(IntentHolder.CREATOR, w -> w.field(1, p -> new Intent("go").writeToParcel(p, 0)))
                .intent.getAction());
    }

    @Test
    public void binderHolderReadsABareBinder() {
        // No object framing: the parcel holds only the strong binder, rewound to 0, and the
        // creator still returns the same Binder instance.
        Parcel p = Parcel.obtain();
        p.writeStrongBinder(binder);
        p.setDataPosition(0);
        assertEquals(binder, BinderHolder.CREATOR.createFromParcel(p).binder);
    }

    @Test
    public void scopeReadsAnExtendedFieldHeader() {
        // Id 2 uses the header form that extendedField writes and reads back the same as a plain
        // string field.
        Scope o = read(Scope.CREATOR, w -> num(w.extendedField(2, p -> p.writeString("s2")), 1));
        assertArrayEquals(of(1, "s2"), of(o.version, o.name));
    }

    @Test
    public void statusLeavesId1Zero() {
        // Object 4, with id 1 inside, fills resultInfo; code keeps 0 because id 1 is never written
        // at the top level.
        Status o = read(Status.CREATOR, w -> str(w.objectField(4, c -> num(c, 1)).field(3, wPi), 2));
        assertArrayEquals(of(0, "s2", pi, true), of(o.code, o.message, o.resolution, o.resultInfo != null));
    }

    @Test
    public void g2() {
        // Id 1 fills code and id 2 fills name.
        ClientIdentity o = read(ClientIdentity.CREATOR, w -> num(str(w, 2), 1));
        assertArrayEquals(of(1, "s2"), of(o.code, o.name));
    }

    @Test
    public void w2() {
        // A one-element list at id 2; that element's id 2 becomes its status.
        TelemetryData o = read(TelemetryData.CREATOR, w -> num(w.listField(2, c -> num(c, 2)), 1));
        assertArrayEquals(of(1, 1, 2), of(o.version, o.entries.size(), o.entries.get(0).status));
    }

    @Test
    public void s2DefaultsId9ToMinusOne() {
        // With no id 9 written, latency comes out -1, not 0.
        MethodInvocation o = read(MethodInvocation.CREATOR, w -> num(str(num(w, 8), 7, 6).longField(5, 5L).longField(4, 4L), 3, 2, 1));
        assertArrayEquals(of(1, 2, 3, 4L, 5L, "s6", "s7", 8, -1),
                of(o.kind, o.status, o.error, o.startMillis, o.endMillis, o.name, o.detail, o.source, o.latency));
    }

    @Test
    public void f02() {
        // Object 4 holds a string at id 4, which becomes signInAccount.email, as in
        // signInAccountDefaultsId8ToEmpty.
        ResolveAccountRequest o = read(ResolveAccountRequest.CREATOR, w -> num(num(w.objectField(4, c -> str(c, 4)), 3).field(2, wAcc), 1));
        assertArrayEquals(of(1, account, 3, "s4"), of(o.version, o.account, o.mode, o.signInAccount.email));
    }

    @Test
    public void g02LeavesId4False() {
        // Id 2 holds a raw strong binder. With no id 4, granted stays false, while saved, from id
        // 5, is true.
        ResolveAccountResponse o = read(ResolveAccountResponse.CREATOR, w -> num(yes(w, 5).objectField(3, c -> num(c, 1))
                .field(2, p -> p.writeStrongBinder(binder)), 1));
        assertArrayEquals(of(1, binder, true, false, true),
                of(o.version, o.binder, o.resultInfo != null, o.granted, o.saved));
    }

    @Test
    public void v2() {
        RootTelemetryConfiguration o = read(RootTelemetryConfiguration.CREATOR, w -> num(yes(num(w, 5, 4), 3, 2), 1));
        assertArrayEquals(of(1, true, true, 4, 5), of(o.version, o.enabled, o.detailed, o.batchSize, o.intervalMillis));
    }

    @Test
    public void q02() {
        // The list at id 2 has two elements, the second one empty, and features becomes a
        // FeatureInfo array of length 2, so an empty element still counts. level comes from id 3
        // and config.limit from the id 5 inside object 4.
        ConnectionInfo o = read(ConnectionInfo.CREATOR, w -> num(w.objectField(4, c -> num(c, 5)), 3)
                .listField(2, c -> num(c, 1), c -> {}).field(1, wBun));
        assertArrayEquals(of("v", FeatureInfo.class, 2, 3, 5), of(o.extras.getString("k"),
                o.features.getClass().getComponentType(), o.features.length, o.level, o.config.limit));
    }

    @Test
    public void defaultLeavesId6Null() {
        // Id 1 is a nested object whose id 4 becomes settings.batchSize. Id 6 is never written, so
        // excludedIds stays null, while includedIds holds the array from id 4.
        ConnectionTelemetryConfiguration o = read(ConnectionTelemetryConfiguration.CREATOR, w -> yes(num(w, 5).field(4, c -> c.writeIntArray(new int[] {4})), 3, 2)
                .objectField(1, c -> num(c, 4)));
        assertArrayEquals(of(4, true, true, new int[] {4}, 5, null),
                of(o.settings.batchSize, o.reportsOn, o.detailsOn, o.includedIds, o.limit, o.excludedIds));
    }

    @Test
    public void throwsWhenFieldsOverrunTheObject() {
        Parcel p = object(w -> num(str(w, 2), 1));
        // Overwrites the int at byte offset 4 with 4, making the object's stated extent too short
        // for the two fields written, then rewinds. The creator must throw BadParcelableException
        // rather than read past that extent.
        p.setDataPosition(4);
        p.writeInt(4);
        p.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> Scope.CREATOR.createFromParcel(p));
    }

    @Test
    public void newArrayGivesEachCasesClass() {
        // types[n] is the element type expected for case n; the last entry repeats
        // ConnectionTelemetryConfiguration.
        Class<?>[] types = {BooleanFlag.class, SaveAccountLinkingTokenRequest.class, PendingIntentHolder.class,
            CredentialRequest.class, PendingIntentResult.class, AccountInfo.class, PackageCredentials.class,
            MessageRecord.class, MessageEvent.class, ExtraBundleInfo.class, SignInConfiguration.class,
            GoogleSignInAccount.class, GoogleSignInOptions.class, SignInAccount.class, TimedRecord.class,
            AccountRecord.class, RecordList.class, TokenData.class, IntentHolder.class, BinderHolder.class,
            Scope.class, Status.class, ClientIdentity.class, TelemetryData.class, MethodInvocation.class, ResolveAccountRequest.class, ResolveAccountResponse.class, RootTelemetryConfiguration.class,
            ConnectionInfo.class, ConnectionTelemetryConfiguration.class, ConnectionTelemetryConfiguration.class};
        for (int n = 0; n < 31; n++) {
            // Cases 0 to 29 pass n itself. The last run passes -1 instead and expects
            // ConnectionTelemetryConfiguration, the same type as case 29.
            Object[] array = new TypeSwitchingCreator(n == 30 ? -1 : n).newArray(2);
            assertArrayEquals(of(types[n], 2), of(array.getClass().getComponentType(), array.length));
        }
    }
}
