/*
 * Applies the results of leaderboard repository calls to LeaderboardPresenter's fragment. A
 * callbackType of 0 handles the list of periods by filling the period spinner; any other type
 * handles a page of leaderboard rows. Both errors and empty responses stop the refresh indicator
 * before the message is reported.
 */
package ui.quest.leaderboard;

import dbl.play.R;

import android.widget.ArrayAdapter;

import app.ui.adapter2.MultiViewAdapter;

import dbl.play.R;

import java.util.List;

import listener.DataCallback;

public final class LeaderboardCallback implements DataCallback {
    public final int callbackType;
    public final LeaderboardPresenter presenter;

    public LeaderboardCallback(LeaderboardPresenter leaderboardPresenter, int type) {
        this.callbackType = type;
        this.presenter = leaderboardPresenter;
    }

    @Override
    public final void onError(String message) {
        LeaderboardFragment fragment = (LeaderboardFragment) this.presenter.view;
        fragment.setRefreshing(false);
        fragment.onError(message);
    }

    @Override
    public final void onData(Object data) {
        LeaderboardPresenter leaderboardPresenter = this.presenter;
        switch (this.callbackType) {
            case 0: {
                List list = (List) data;
                LeaderboardFragment fragment = (LeaderboardFragment) leaderboardPresenter.view;
                // isAdded skips the spinner update when the fragment is detached, since
                // requireContext would throw then. The loaded counter below still goes up.
                if (fragment.isAdded()) {
                    ArrayAdapter arrayAdapter = new ArrayAdapter(fragment.requireContext(), R.layout.item_spinner, list);
                    arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
                    fragment.periodFiltersSpinner.setAdapter(arrayAdapter);
                }
                // Refreshing stops once three filter responses have arrived
                if (++leaderboardPresenter.loadedPages >= 3) {
                    ((LeaderboardFragment) leaderboardPresenter.view).setRefreshing(false);
                }
                return;
            }
            default: {
                List list = (List) data;
                LeaderboardFragment fragment = (LeaderboardFragment) leaderboardPresenter.view;
                fragment.setRefreshing(false);
                // A null list stops refreshing but leaves the rows already shown as they are.
                if (fragment.isAdded() && list != null) {
                    // Page 1, or a missing adapter, replaces the rows and builds a new
                    // MultiViewAdapter. Later pages append in place; for example, page 2 with 20
                    // rows grows a 20-row list to 40 and notifies the adapter.
                    if (fragment.page != 1 && fragment.adapter != null) {
                        fragment.leaderboardItems.addAll(list);
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        // The received list object itself becomes leaderboardItems and goes to
                        // MultiViewAdapter, so later pages are added to that same object.
                        fragment.leaderboardItems = list;
                        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(list, fragment, 2);
                        fragment.adapter = multiViewAdapter;
                        fragment.recyclerView.setAdapter(multiViewAdapter);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onEmpty(String message) {
        // A period filter failure goes to onError, a page failure to showError; both stop
        // refreshing.
        LeaderboardFragment fragment = (LeaderboardFragment) this.presenter.view;
        switch (this.callbackType) {
            case 0:
                fragment.setRefreshing(false);
                fragment.onError(message);
                return;
            default:
                fragment.setRefreshing(false);
                fragment.showError(message);
                return;
        }
    }
}
