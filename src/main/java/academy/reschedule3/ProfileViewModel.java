package academy.reschedule3;

import androidx.lifecycle.e0_2;

import app.repository2.SchoolRowBinding;

import app.mvi.MviViewModel;

import coroutines.CoroutineLauncher;

public final class ProfileViewModel extends MviViewModel {
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final SchoolRowBinding scope;

    public ProfileViewModel(long startTimeMillis, long endTimeMillis, SchoolRowBinding scope) {
        // Starts with no loaded data and ErrorState.INSTANCE_Q.
        super(new AcademyRescheduleState(null, null, null, ErrorState.INSTANCE_Q));
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.scope = scope;
        // Loading is launched from the constructor, so it runs once per view model instance.
        CoroutineLauncher.launch(e0_2.g(this), new RescheduleClassCoroutine(this, null));
    }
}
