package app.school;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import java.util.List;

import app.billing.MultiCallback;
import callback.DataCallback;
import dbl.play.R;
import dbl.play.ui.profile.edit.ProfileUpdateActivity;

/**
 * Kind 1 fills the profile form's school picker with the schools of the chosen city and education
 * level; an error shows its message.
 */
public final class SchoolListCallback implements DataCallback<Object> {
    public final MultiCallback presenter;
    public final int kind;

    public SchoolListCallback(MultiCallback presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        ProfileUpdateActivity activity = (ProfileUpdateActivity) presenter.getTarget();
        activity.setSubmitting(false);
        if (!activity.isFinishing()) {
            ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.item_spinner, (List) data);
            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
            // The form hears the spinner once it is filled, so that only a user's pick reaches it.
            activity.schoolSpinner.setOnItemSelectedListener(null);
            activity.schoolSpinner.setAdapter(adapter);
            activity.schoolSpinner.setSelection(0, false);
            activity.schoolSpinner.setOnItemSelectedListener(activity);
        }
    }

    @Override
    public void onError(String message) {
        ProfileUpdateActivity activity = (ProfileUpdateActivity) presenter.getTarget();
        activity.setSubmitting(false);
        if (!activity.isFinishing()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
