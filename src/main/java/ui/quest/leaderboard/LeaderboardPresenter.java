/*
 * Holds the leaderboard fragment and a count of loaded filter responses. loadWhenReady stops the
 * refresh indicator and loads the current page once that count reaches 3; below 3 it does nothing.
 */
package ui.quest.leaderboard;

import app.deeplink.BasePlayerController;
import app.ui.list.BaseListFragment;

public final class LeaderboardPresenter extends BasePlayerController {
    public int loadedPages;
    public BaseListFragment view;

    public static void loadWhenReady(LeaderboardPresenter leaderboardPresenter) {
        if (leaderboardPresenter.loadedPages >= 3) {
            BaseListFragment fragment = leaderboardPresenter.view;
            fragment.setRefreshing(false);
            fragment.loadCurrentPage();
        }
    }
}
