package app.finder.gender;

import app.readonly.NoneSelection;

import app.finder.purchase.StateReducer;

import app.mvi.MviViewModel;

import app.coroutine.flow.FriendFinderRepository;

import androidx.lifecycle.e0_2;

import async.ScopeLauncher;

public final class ProfileViewModel extends MviViewModel {
    public int currentId;
    public final int profileId;
    public final FriendFinderRepository repository;

    public ProfileViewModel(int profileId, FriendFinderRepository friendFinderRepository) {
        super(new GenderSelectState(ProfileSeedState.INITIAL, NoneSelection.NONE));
        this.profileId = profileId;
        this.repository = friendFinderRepository;
        // currentId starts at the given profile and can change later, while profileId keeps the
        // original value.
        this.currentId = profileId;
        // Replaces the state passed to super at once. Loading starts only after every field is
        // set.
        setState(new StateReducer(24));
        ScopeLauncher.launch(e0_2.g(this), new LoadGendersAction(this, null));
    }
}
