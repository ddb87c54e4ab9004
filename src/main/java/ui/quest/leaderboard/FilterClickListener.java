package ui.quest.leaderboard;

import android.view.View;

/**
 * The filter panel's buttons: type 0, the apply button, loads the list for the chosen filters once
 * all four hold a value; any other type, the close button, hides the panel that holds it.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final LeaderboardFragment fragment;
    public final int type;

    public FilterClickListener(LeaderboardFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                LeaderboardFragment.reloadIfReady(this.fragment);
                return;
            default:
                ((View) view.getParent()).setVisibility(View.GONE);
                return;
        }
    }
}
