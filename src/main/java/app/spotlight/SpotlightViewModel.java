package app.spotlight;

import androidx.lifecycle.e0_2;

import app.coroutine.flow.CoreRepository;
import app.coroutine.flow.FriendFinderRepository;
import app.mvi.MviViewModel;

public final class SpotlightViewModel extends MviViewModel {

    public final CoreRepository repository;

    public final FriendFinderRepository preferences;

    public SpotlightViewModel(
            final CoreRepository hmacKey,
            final FriendFinderRepository vin
    ) {
        // Starts from the DEFAULT target with the flag false.
        super(new SpotlightListState(
                SpotlightTarget.DEFAULT,
                ag.r_2.q,
                false
        ));

        repository = hmacKey;
        preferences = vin;

        // Loading starts in the constructor, after both repositories are assigned, because the
        // action receives this.
        wg.C_2.p(e0_2.g(this), null, new LoadSpotlightsAction(this, null), 3);
    }
}
