/*
 * Takes the list the presenter loaded and hands it to SpinnerLists.fill with the account's current
 * value, so the filled spinner keeps that choice selected. Success and error both clear the form's
 * submitting state first.
 */
package app.profile.edit;

import java.util.List;

import app.billing.MultiCallback;
import callback.DataCallback;
import dbl.play.ui.profile.edit.ProfileUpdateActivity;

/** Fills the profile form's occupations (kind 0) or education levels (kind 1) once they load. */
public final class ListCallback implements DataCallback {
    public final MultiCallback presenter;
    public final int kind;

    public ListCallback(MultiCallback presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        ProfileUpdateActivity activity = (ProfileUpdateActivity) presenter.view;
        activity.setSubmitting(false);
        // Only kind 0 picks occupations; every other kind, not just 1, fills the education
        // spinner.
        if (kind == 0) {
            SpinnerLists.fill(activity.occupationSpinner, (List) data, activity.occupation, activity);
        } else {
            SpinnerLists.fill(activity.educationSpinner, (List) data, activity.educationLevel, activity);
        }
    }

    @Override
    public void onError(String message) {
        ProfileUpdateActivity activity = (ProfileUpdateActivity) presenter.view;
        activity.setSubmitting(false);
        activity.showMessage(message);
    }
}
