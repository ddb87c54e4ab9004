/*
 * Starts in a state with no data and DefaultKeys.first, then at once launches SchoolProfileLoader
 * in viewModelScope on the background dispatcher. Loading therefore begins at construction and is
 * cancelled when the view model is cleared.
 */
package app.school;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;
import app.api4.RankingRepository;
import app.mvi.MviViewModel;

public final class SchoolDetailViewModel extends MviViewModel<SchoolDetailState, app.once.UiEvent> {
    public final long id;
    public final String source;
    public final RankingRepository dataSource;

    public SchoolDetailViewModel(long id, String source, RankingRepository dataSource) {
        super(new SchoolDetailState(null, DefaultKeys.first));
        this.id = id;
        this.source = source;
        this.dataSource = dataSource;
        // Runs after the fields are set, so the loader sees id, source and dataSource.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.background, new SchoolProfileLoader(this), 2);
        return;
    }

}
