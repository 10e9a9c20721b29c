package com.google.firebase.auth;

import com.google.android.recaptcha.RecaptchaAction;

/**
 * Stand-in for outside sign-in services: the backend, which hands out a tenant's reCAPTCHA config
 * (its site key, a new one on each fetch, as after a key rotation), and the reCAPTCHA service,
 * which answers a site key and an action with a token.
 */
public class SignInBackend {
    public final String app;
    public int fetches;

    public SignInBackend(String app) {
        this.app = app;
    }

    public String fetchSiteKey(String tenantId) {
        fetches++;
        return app + "/" + tenantId + "/key" + fetches;
    }

    public String token(String siteKey, RecaptchaAction action) {
        return siteKey + ":" + action.action;
    }
}
