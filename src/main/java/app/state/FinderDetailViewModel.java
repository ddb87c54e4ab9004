/*
 * MVI view model for one friend's detail dialog. It starts from a fresh idle-only state and keeps
 * the friend's data and the finder repository for later use.
 */
package app.state;

import app.coroutine.flow.FriendFinderRepository;
import app.mvi.MviViewModel;

import friends.model.FriendUserDataView;

public final class FinderDetailViewModel extends MviViewModel<FinderDetailDialogState, app.once.UiEvent> {
    public final FriendUserDataView searchQuery;
    public final FriendFinderRepository filterCriteria;

    public FinderDetailViewModel(FriendUserDataView friend, FriendFinderRepository repo) {
        super(new FinderDetailDialogState());
        this.searchQuery = friend;
        this.filterCriteria = repo;
    }
}
