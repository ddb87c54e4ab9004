/*
 * View model holding a student id, a class id and a repository, seeded with an
 * AcademyRescheduleState that has no loaded data. Building it at once launches
 * rescheduleClassCoroutine in the view model scope, so the fields must be assigned before that
 * launch.
 */
package academy.reschedule3;

import androidx.lifecycle.ViewModelKt;

import app.repository2.SchoolRowBinding;

import app.mvi.MviViewModel;

import coroutines.CoroutineLauncher;

public final class ProfileViewModel extends MviViewModel<AcademyRescheduleState, BaseState> {
    public final long studentId;
    public final long classId;
    public final SchoolRowBinding repository;

    public ProfileViewModel(long studentId, long classId, SchoolRowBinding repository) {
        // Starts with no loaded data and ErrorState.IDLE.
        super(new AcademyRescheduleState(null, null, null, ErrorState.IDLE));
        this.studentId = studentId;
        this.classId = classId;
        this.repository = repository;
        // The launch comes last so the coroutine sees studentId, classId and repository already
        // set.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), (scope, continuation) -> RescheduleClassCoroutineKt.rescheduleClassCoroutine(this, continuation));
    }
}
