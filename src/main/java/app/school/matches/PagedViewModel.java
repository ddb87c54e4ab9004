/*
 * View model for a school's matches. It starts from a SchoolMatchesState with a null first value,
 * page 1 and NoneTransformation, and loads page 1 during construction. Each loadPage call launches
 * a SchoolMatchesLoadCoroutine for that page in the view model scope on the Default dispatcher.
 */
package app.school.matches;

import app.mvi.MviViewModel;

import androidx.lifecycle.ViewModelKt;

import app.api4.RankingRepository;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

public final class PagedViewModel extends MviViewModel<SchoolMatchesState, app.once.UiEvent> {
    public final long schoolId;
    public final RankingRepository repository;

    public PagedViewModel(long schoolId, RankingRepository repository) {
        super(new SchoolMatchesState(null, 1, NoneTransformation.INSTANCE));
        this.schoolId = schoolId;
        this.repository = repository;
        loadPage(1);
    }

    public final void loadPage(int page) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.Default, new SchoolMatchesLoadCoroutine(this, page), 2);
    }
}
