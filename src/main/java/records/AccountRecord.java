/*
 * Holds one account entry: a version, a kind, a tag and an android Account. It is decoded by case
 * 15 of TypeSwitchingCreator, and the sibling records use cases 14 and 16.
 */
package records;

import android.accounts.Account;
import android.os.Parcelable;

import app.signin.parcel.TypeSwitchingCreator;

/** An entry about an account. */
public final class AccountRecord {
    /**
     * The creator is a raw TypeSwitchingCreator assigned to a typed field, which is why the
     * unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AccountRecord> CREATOR = new TypeSwitchingCreator(15);

    public final int version;
    public final int kind;
    public final String tag;
    public final Account account;

    public AccountRecord(int version, int kind, String tag, Account account) {
        this.version = version;
        this.kind = kind;
        this.tag = tag;
        this.account = account;
    }
}
