package com.google.firebase.auth;

import recaptcha.RecaptchaHelper;

/**
 * Stand-in for an outside class (a minified build's names): the sign-in client. `a` is its app,
 * named here by its project id; `l` is its reCAPTCHA helper, which the fallback makes on first need.
 */
public class FirebaseAuth {
    public final String a;
    public RecaptchaHelper l;

    public FirebaseAuth(String app) {
        a = app;
    }

    // The fallback writes `l` under this object's lock, so it is read under it too.
    public synchronized RecaptchaHelper o() {
        return l;
    }
}
