package app.profile.edit;

import android.app.Activity;

import java.util.List;

import app.billing.MultiCallback;
import callback.DataCallback;
import callback.TeamMessageCallback;
import dbl.play.model.auth.Account;
import dbl.play.ui.profile.edit.ProfileUpdateActivity;

/**
 * Hears the profile form's requests: the cities of the chosen province, which fill the city
 * spinner, and the saved profile, which is kept as the account before the form closes.
 */
public final class TargetCallback implements DataCallback, TeamMessageCallback {
    public final MultiCallback presenter;

    public TargetCallback(MultiCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        ProfileUpdateActivity activity = (ProfileUpdateActivity) presenter.view;
        activity.setSubmitting(false);
        SpinnerLists.fill(activity.citySpinner, (List) data, activity.city, activity);
    }

    @Override
    public void onError(String message) {
        onCompleteError(message);
    }

    @Override
    public void onComplete(Object result) {
        ProfileUpdateActivity activity = (ProfileUpdateActivity) presenter.view;
        activity.setSubmitting(false);
        if (result instanceof Account) {
            Account.getInstance().save((Account) result);
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onCompleteError(String message) {
        ProfileUpdateActivity activity = (ProfileUpdateActivity) presenter.view;
        activity.setSubmitting(false);
        activity.showMessage(message);
    }
}
