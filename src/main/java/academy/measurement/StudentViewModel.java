package academy.measurement;

import androidx.lifecycle.e0_2;

import dbl.play.academy.data.remote.model.AccountResponse;

import app.repository2.DetailRepository;
import app.mvi.MviViewModel;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

final public class StudentViewModel extends MviViewModel {

	public final DetailRepository repository;

	public StudentViewModel(AccountResponse.Student student, DetailRepository repository) {
		super(new AcademyMeasurementsState(new Student(student.getId(), student.getName(), student.getAvatar(), student.getStage().getLogo(), student.getBranch().getName()), null, null, SelectionMode.SINGLE));
		this.repository = repository;
		CoroutineLauncher.launch(e0_2.g(this), Dispatchers.background, new LoadMeasurementsCoroutine(this, null), 2);
	}
}
