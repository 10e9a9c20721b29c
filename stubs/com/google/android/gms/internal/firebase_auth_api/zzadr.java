package com.google.android.gms.internal.firebase_auth_api;

/**
 * Stand-in for an outside class (a minified build's name): sorts sign-in failures by the error
 * code that their message starts with.
 */
public final class zzadr {
    // The backend wants a reCAPTCHA token with the call.
    public static boolean zzd(Exception failure) {
        return String.valueOf(failure.getMessage()).startsWith("RECAPTCHA_TOKEN_REQUIRED");
    }

    // The token sent with the call was not accepted.
    public static boolean zzc(Exception failure) {
        return String.valueOf(failure.getMessage()).startsWith("RECAPTCHA_TOKEN_INVALID");
    }
}
