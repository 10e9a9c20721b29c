/*
 * Gathers what a sign-in check needs: site key, token, phone number, answer, a required flag, a
 * device token, a resend flag, the tenant, an attempt count, a client kind and a return URL. Every
 * String may be null, and the flags are stored as passed.
 */
package auth;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/** A check a sign-in must pass: keys, tokens, flags, and where to go next. */
public final class CaptchaInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CaptchaInfo> CREATOR = new MultiTypeCreator(28);

    public final String siteKey;
    public final String token;
    public final String phoneNumber;
    public final String answer;
    public final boolean required;
    public final String deviceToken;
    public final boolean resend;
    public final String tenantId;
    /**
     * A plain int with no bound enforced, so even a negative count is stored as given.
     */
    public final int attempts;
    public final String clientKind;
    public final String returnUrl;

    public CaptchaInfo(
            String siteKey, String token, String phoneNumber, String answer, boolean required, String deviceToken,
            boolean resend, String tenantId, int attempts, String clientKind, String returnUrl) {
        this.siteKey = siteKey;
        this.token = token;
        this.phoneNumber = phoneNumber;
        this.answer = answer;
        this.required = required;
        this.deviceToken = deviceToken;
        this.resend = resend;
        this.tenantId = tenantId;
        this.attempts = attempts;
        this.clientKind = clientKind;
        this.returnUrl = returnUrl;
    }
}
