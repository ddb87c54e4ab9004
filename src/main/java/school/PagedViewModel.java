package school;

import app.api4.RankingRepository;
import app.mvi.MviViewModel;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

public final class PagedViewModel extends MviViewModel<SchoolAlbumsState, ToastEvent> {
    public final long schoolId;
    public final RankingRepository repository;

    public PagedViewModel(long schoolId, RankingRepository repository) {
        // Starts from a state built with null, page 1 and the shared default instance before
        // anything loads.
        super(new SchoolAlbumsState(null, 1, DefaultGlideModule.INSTANCE));
        this.schoolId = schoolId;
        this.repository = repository;
        // The first page loads on construction, so no caller has to trigger it.
        loadPage(1);
    }

    // Loads the given page in the view model's scope.
    public final void loadPage(int page) {
        // Each call launches a new coroutine on IO. Repeated calls for the same page are not
        // deduplicated here.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), Dispatchers.IO, new SchoolAlbumsLoadCoroutine(this, page), 2);
    }

    // Loads the page after the last one loaded, as the list scrolls to its end.
    public final void loadMore() {
        loadPage(getCurrentState().getPage() + 1);
    }

    // Loads the first page again, as on a pull to refresh.
    public final void refresh() {
        loadPage(1);
    }
}
