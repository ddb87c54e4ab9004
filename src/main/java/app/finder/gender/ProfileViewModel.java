/*
 * View model for the gender selection sheet that starts a load action as soon as it is
 * constructed.
 */
package app.finder.gender;

import app.readonly.NoneSelection;

import app.finder.purchase.StateReducer;

import app.mvi.MviViewModel;

import app.coroutine.flow.FriendFinderRepository;

import androidx.lifecycle.ViewModelKt;

import async.ScopeLauncher;

public final class ProfileViewModel extends MviViewModel<GenderSelectState, app.once.UiEvent> {
    public int currentId;
    public final int profileId;
    public final FriendFinderRepository repository;

    public ProfileViewModel(int profileId, FriendFinderRepository friendFinderRepository) {
        // Starts from the initial seed state with no selection.
        super(new GenderSelectState(ProfileSeedState.INITIAL, (java.util.List) NoneSelection.NONE));
        this.profileId = profileId;
        this.repository = friendFinderRepository;
        // currentId begins equal to profileId and, unlike it, is not final.
        this.currentId = profileId;
        setState(new StateReducer(24));
        // Runs in the view model's coroutine scope, so the load is bound to the view model's
        // lifetime.
        ScopeLauncher.launch(ViewModelKt.getViewModelScope(this), new LoadGendersAction(this, null));
    }
}
