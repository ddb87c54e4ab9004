/*
 * Passes registration results into a RegistrationActivity. showUsername puts the username into the
 * activity's loginLinkText and keeps the token in pendingToken, and onComplete keeps a finished
 * task's result in pendingSecret.
 */
package ui.auth.register;

import app.register.RegistrationView;

import dbl.play.ui.auth.register.RegistrationActivity;

import tasks.Result;
import tasks.CompleteListener;

public final class RegistrationListener implements RegistrationView, CompleteListener {
    public final RegistrationActivity activity;

    public RegistrationListener(RegistrationActivity registrationActivity) {
        this.activity = registrationActivity;
    }

    @Override
    public void showUsername(String username, String token) {
        RegistrationActivity registrationActivity = this.activity;
        registrationActivity.loginLinkText.setText(username);
        registrationActivity.pendingToken = token;
    }

    @Override
    public void onComplete(Result<?> result) {
        RegistrationActivity registrationActivity = this.activity;
        // The cast expects the result to be a String or null; any other result type throws
        // ClassCastException here.
        registrationActivity.pendingSecret = (String) result.getResult();
    }
}
