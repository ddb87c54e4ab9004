/*
 * Puts the loaded region list into the leaderboard's region filter spinner, but only while the
 * fragment is still attached. Each data answer adds one to the presenter's loadedPages, and the
 * refresh indicator stops at the third. An empty or failed answer stops refreshing at once and
 * shows its message through the fragment.
 */
package app.handler;

import android.widget.ArrayAdapter;

import java.util.List;

import dbl.play.R;
import listener.DataCallback;
import ui.quest.leaderboard.LeaderboardFragment;
import ui.quest.leaderboard.LeaderboardPresenter;

/**
 * Kind 22 fills the leaderboard's region filter with the regions loaded for its competition.
 */
public final class CallbackHandler implements DataCallback {
    public final int kind;
    /**
     * Every method casts this to a LeaderboardPresenter whose view is a LeaderboardFragment.
     */
    public final Object target;

    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onData(Object data) {
        LeaderboardPresenter presenter = (LeaderboardPresenter) target;
        LeaderboardFragment fragment = (LeaderboardFragment) presenter.view;
        // requireContext throws on a detached fragment, so the spinner is filled only while it is
        // added.
        if (fragment.isAdded()) {
            // The data must be a List; its items become the spinner's entries.
            ArrayAdapter adapter = new ArrayAdapter(fragment.requireContext(), R.layout.item_spinner, (List) data);
            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
            fragment.regionFiltersSpinner.setAdapter(adapter);
        }
        // Refreshing stops once the three filter responses have arrived.
        if (++presenter.loadedPages >= 3) {
            ((LeaderboardFragment) presenter.view).setRefreshing(false);
        }
    }

    @Override
    public void onEmpty(String message) {
        LeaderboardFragment fragment = (LeaderboardFragment) ((LeaderboardPresenter) target).view;
        fragment.setRefreshing(false);
        fragment.onError(message);
    }

    @Override
    public void onError(String message) {
        LeaderboardFragment fragment = (LeaderboardFragment) ((LeaderboardPresenter) target).view;
        fragment.setRefreshing(false);
        fragment.onError(message);
    }
}
