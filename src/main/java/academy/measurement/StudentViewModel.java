/*
 * Builds the measurement screen's starting state from a student account and immediately starts
 * loading measurements on a background dispatcher within the view model's scope.
 */
package academy.measurement;

import androidx.lifecycle.ViewModelKt;

import dbl.play.academy.data.remote.model.AccountResponse;

import app.repository2.DetailRepository;
import app.mvi.MviViewModel;
import app.once.UiEvent;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

final public class StudentViewModel extends MviViewModel<AcademyMeasurementsState, UiEvent> {

	public final DetailRepository repository;

	public StudentViewModel(AccountResponse.Student student, DetailRepository repository) {
		// Stage and branch must be non-null here; the two null slots and SINGLE mode are the
		// starting values.
		super(new AcademyMeasurementsState(new Student(student.getId(), student.getName(), student.getAvatar(), student.getStage().getLogo(), student.getBranch().getName()), null, null, SelectionMode.SINGLE));
		this.repository = repository;
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.background, (scope, continuation) -> new LoadMeasurementsCoroutine(this).load(continuation), 2);
	}
}
