package com.google.android.recaptcha;

/** Stand-in for an outside class: the user's action that a reCAPTCHA token is asked for. */
public final class RecaptchaAction {
    public final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }

    // The fallback logs the action by this.
    @Override
    public String toString() {
        return action;
    }
}
