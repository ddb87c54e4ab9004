/*
 * Handles one of the leaderboard's filter loads. The position list goes into the fragment's
 * spinner, and a shared counter on the presenter decides when the refresh indicator stops.
 */
package app.response;

import android.widget.ArrayAdapter;

import java.util.List;

import callback.DataCallback;
import dbl.play.R;
import ui.quest.leaderboard.LeaderboardFragment;
import ui.quest.leaderboard.LeaderboardPresenter;

/**
 * Kind 25 fills the leaderboard's position filter with the positions loaded for its competition.
 */
public final class ResponseHandler implements DataCallback<Object> {
    public final int kind;
    public final Object target;

    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object data) {
        LeaderboardPresenter presenter = (LeaderboardPresenter) target;
        LeaderboardFragment fragment = (LeaderboardFragment) presenter.view;
        // Skipping the adapter for a detached fragment avoids requireContext throwing, yet the
        // counter below still counts the response. With loadedPages at 2, this response makes it 3
        // and ends refreshing.
        if (fragment.isAdded()) {
            ArrayAdapter adapter = new ArrayAdapter(fragment.requireContext(), R.layout.item_spinner, (List) data);
            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
            fragment.positionFiltersSpinner.setAdapter(adapter);
        }
        // Refreshing stops once the three filter responses have arrived.
        if (++presenter.loadedPages >= 3) {
            ((LeaderboardFragment) presenter.view).setRefreshing(false);
        }
    }

    @Override
    public void onError(String message) {
        // An error stops refreshing at once and does not count toward the three.
        LeaderboardFragment fragment = (LeaderboardFragment) ((LeaderboardPresenter) target).view;
        fragment.setRefreshing(false);
        fragment.onError(message);
    }
}
