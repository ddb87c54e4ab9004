/*
 * Holds paged achievements state for one school, starting on page 1 with no list. It calls load(1)
 * at construction.
 */
package app.school2;

import app.api4.RankingRepository;
import app.mvi.MviViewModel;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

public final class SchoolViewModel extends MviViewModel<SchoolAchievementsState, app.once.UiEvent> {

    public final long schoolId;

    public final RankingRepository repository;

    public SchoolViewModel(long schoolId, RankingRepository repository) {
        super(new SchoolAchievementsState(null, 1, EmptyPage.INSTANCE));
        this.schoolId = schoolId;
        this.repository = repository;
        load(1);
    }

    /**
     * Each call launches its own LoadAchievementsCoroutine for the given page on the IO dispatcher
     * within the view model scope.
     */
    public final void load(int page) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new LoadAchievementsCoroutine(this, page), 2);
    }
}
