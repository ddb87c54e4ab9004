/*
 * Spinner listener that writes the chosen value into one of four LeaderboardFragment filter fields
 * and then asks the fragment to reload. The filterType given at construction picks the field: 0 is
 * region, 1 is period, 2 is gender and any other value is position.
 * LeaderboardFragment.reloadIfReady loads only when all four fields have a value, so selections
 * made before that just record the value.
 */
package ui.quest.leaderboard;

import dbl.play.R;

import android.view.View;
import android.widget.AdapterView;

import dbl.play.R;
import dbl.play.model.data.FilterPeriod;
import dbl.play.model.match.Region;
import dbl.play.model.team.PlayerPosition;

public final class FilterSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int filterType;
    public final LeaderboardFragment fragment;

    public FilterSelectionListener(LeaderboardFragment leaderboardFragment, int type) {
        this.filterType = type;
        this.fragment = leaderboardFragment;
    }

    private void onGenderSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Gender is matched by its display text. If the selected label equals the male string,
        // male_value is stored; any other label, including any third entry, maps to female_value.
        this.fragment.gender = adapterView.getSelectedItem().toString().equals(this.fragment.getString(R.string.male)) ? this.fragment.getString(R.string.male_value) : this.fragment.getString(R.string.female_value);
        LeaderboardFragment leaderboardFragment = this.fragment;
        LeaderboardFragment.reloadIfReady(leaderboardFragment);
    }

    private void onPeriodSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.period = (FilterPeriod) adapterView.getSelectedItem();
        LeaderboardFragment leaderboardFragment = this.fragment;
        LeaderboardFragment.reloadIfReady(leaderboardFragment);
    }

    private void onPositionSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.position = (PlayerPosition) adapterView.getSelectedItem();
        LeaderboardFragment leaderboardFragment = this.fragment;
        LeaderboardFragment.reloadIfReady(leaderboardFragment);
    }

    private void onRegionSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.region = (Region) adapterView.getSelectedItem();
        LeaderboardFragment leaderboardFragment = this.fragment;
        LeaderboardFragment.reloadIfReady(leaderboardFragment);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.filterType) {
            case 0:
                onRegionSelected(adapterView, view, position, id);
                return;
            case 1:
                onPeriodSelected(adapterView, view, position, id);
                return;
            case 2:
                onGenderSelected(adapterView, view, position, id);
                return;
            // Every type other than 0, 1 and 2 ends up here, so the fragment's type 3 selects
            // position.
            default:
                onPositionSelected(adapterView, view, position, id);
                return;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // When the selection is cleared, the stored filter value stays as it was and no reload is
        // triggered.
        int type = this.filterType;
    }
}
