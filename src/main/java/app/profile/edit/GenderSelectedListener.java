package app.profile.edit;

import dbl.play.ui.profile.edit.ProfileUpdateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Puts the gender picked in the profile form's picker into the form. */
public final class GenderSelectedListener implements Function1<String, Unit> {
    public final ProfileUpdateActivity activity;

    public GenderSelectedListener(ProfileUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(String gender) {
        activity.gender = gender;
        activity.genderInput.setText(gender);
        return Unit.INSTANCE;
    }
}
