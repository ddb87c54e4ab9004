/*
 * Starts from a state with the DEFAULT target, an empty list and a false flag. It stores the two
 * repositories, then launches LoadSpotlightsAction in its own view model scope at once.
 */
package app.spotlight;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.flow.CoreRepository;
import app.coroutine.flow.FriendFinderRepository;
import app.mvi.MviViewModel;

public final class SpotlightViewModel extends MviViewModel<SpotlightListState, app.once.UiEvent> {

    public final CoreRepository repository;

    public final FriendFinderRepository preferences;

    public SpotlightViewModel(
            final CoreRepository hmacKey,
            final FriendFinderRepository vin
    ) {
        super(new SpotlightListState(
                SpotlightTarget.DEFAULT,
                kotlin.collections.CollectionsKt.emptyList(),
                false
        ));

        repository = hmacKey;
        preferences = vin;

        // Because the launch is in the constructor, every new instance starts loading without any
        // further call.
        wg.C_2.p(ViewModelKt.getViewModelScope(this), null, new LoadSpotlightsAction(this), 3);
    }
}
