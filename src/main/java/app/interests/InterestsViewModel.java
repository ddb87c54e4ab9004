package app.interests;

import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;

import app.readonly.NoneSelection;

import coroutines.CoroutineLauncher;

import java.util.ArrayList;
import java.util.List;

public final class InterestsViewModel extends MviViewModel<InterestSelectionState, InterestEvent> {
    public List interests;
    public List selected;

    public InterestsViewModel(List list) {
        // Starts idle, with nothing selected, zero and an empty list.
        super(new InterestSelectionState(Idle.instance, (List) NoneSelection.instance, 0, new ArrayList()));
        this.interests = list;
        this.selected = NoneSelection.instance;
        // Launched after the fields are set so the loader sees them.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), (scope, continuation) -> LoadInterestsContinuationKt.loadInterests(this, continuation));
    }

    /** Shows only the loaded interests whose text holds the query, ignoring case. */
    public final void filterInterestList(String query) {
        ArrayList<InterestSelectionDataView> matches = new ArrayList<>();
        // Before the load ends, interests holds the list the sheet was given, which has none.
        for (Object item : interests == null ? NoneSelection.instance : interests) {
            if (item instanceof InterestSelectionDataView
                    && ((InterestSelectionDataView) item).getText().toLowerCase().contains(query.toLowerCase())) {
                matches.add((InterestSelectionDataView) item);
            }
        }
        setEvent(new OnInterestListUpdated(matches));
    }
}
