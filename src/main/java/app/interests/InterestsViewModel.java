package app.interests;

import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;

import app.readonly.NoneSelection;

import coroutines.CoroutineLauncher;

import java.util.ArrayList;
import java.util.List;

public final class InterestsViewModel extends MviViewModel<InterestSelectionState, InterestEvent> {
    public final List interests;
    public Object selected;

    public InterestsViewModel(List list) {
        // Starts idle, with nothing selected, zero and an empty list.
        super(new InterestSelectionState(Idle.instance, NoneSelection.instance, 0, new ArrayList()));
        this.interests = list;
        this.selected = NoneSelection.instance;
        // Launched after the fields are set so the loader sees them.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), new LoadInterestsContinuation(this, null));
    }
}
