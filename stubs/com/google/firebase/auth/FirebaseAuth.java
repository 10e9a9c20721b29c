package com.google.firebase.auth;

import recaptcha.RecaptchaHelper;

/**
 * Stand-in for an outside class: the sign-in client. Its app is named here by its project id; its
 * reCAPTCHA helper is made by the fallback on first need.
 */
public class FirebaseAuth {
    public final String app;
    public RecaptchaHelper recaptchaHelper;

    public FirebaseAuth(String app) {
        this.app = app;
    }

    // The fallback writes the helper under this object's lock, so it is read under it too.
    public synchronized RecaptchaHelper getRecaptchaHelper() {
        return recaptchaHelper;
    }
}
