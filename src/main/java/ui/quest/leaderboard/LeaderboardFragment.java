/*
 * Shows a paginated quest leaderboard for one competition, filtered by region, period, gender and
 * position. onCreate reads the competition id and pairs the fragment with a LeaderboardPresenter,
 * and onCreateView finds the views. onActivityCreated then wires the listeners, fills the gender
 * spinner and requests the other filter options. FilterSelectionListener stores each choice and
 * calls reloadIfReady, and LeaderboardCallback shows the rows that come back. Tapping a row opens
 * that participant's quest profile.
 */
package ui.quest.leaderboard;

import dbl.play.R;

import app.ui.list.BaseListFragment;
import app.ui.list.ItemActionListener;
import app.handler.CallbackHandler;
import app.response.ResponseHandler;

import app.util.Preconditions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dbl.play.R;
import dbl.play.model.data.FilterPeriod;
import dbl.play.model.match.Region;
import dbl.play.model.quest.QuestLeaderboard;
import dbl.play.model.quest.QuestRepositoryLegacy;
import dbl.play.model.team.PlayerPosition;
import dbl.play.model.team.Team;
import dbl.play.model.team.TeamRepositoryLegacy;
import dbl.play.ui.quest.profile.QuestProfileActivity;
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView;

import java.util.List;

import util.NetworkUtils;

public class LeaderboardFragment extends BaseListFragment implements ItemActionListener {
    public TextView applyButton;
    public ImageView closeButton;
    public String gender;
    public long leagueId;
    public FilterPeriod period;
    public LeaderboardPresenter presenter2;
    public Spinner regionFiltersSpinner;
    public Region region;
    public Spinner genderFiltersSpinner;
    public Spinner periodFiltersSpinner;
    public Spinner positionFiltersSpinner;
    public PlayerPosition position;
    public List leaderboardItems;

    /**
     * Nothing happens until region, period and position are non-null and gender is non-empty.
     * After that, every filter change resets page to 1, so the list restarts from the top.
     */
    public static void reloadIfReady(LeaderboardFragment leaderboardFragment) {
        if (leaderboardFragment.region == null || leaderboardFragment.period == null || TextUtils.isEmpty(leaderboardFragment.gender) || leaderboardFragment.position == null) {
            return;
        }
        leaderboardFragment.page = 1;
        leaderboardFragment.loadCurrentPage();
    }

    @Override
    public final boolean isPaginated() {
        return true;
    }

    @Override
    public final void loadCurrentPage() {
        // Without a connection only the network error is shown and no request is sent.
        if (!NetworkUtils.isConnected(getContext())) {
            showNetworkError();
            return;
        }
        LeaderboardPresenter leaderboardPresenter = this.presenter2;
        long competitionId = this.leagueId;
        // Assumes the reloadIfReady checks have passed; a null period, region or position here
        // throws NullPointerException.
        String startDate = this.period.getStartDate();
        String endDate = this.period.getEndDate();
        String selectedGender = this.gender;
        long regionId = this.region.getId();
        long positionId = this.position.getId();
        int currentPage = this.page;
        ((LeaderboardFragment) leaderboardPresenter.view).setRefreshing(true);
        // Callback type 1 makes LeaderboardCallback treat the response as leaderboard rows, which
        // are appended when page is above 1.
        leaderboardPresenter.addCall(QuestRepositoryLegacy.leaderboard(competitionId, startDate, endDate, selectedGender, regionId, positionId, currentPage, new LeaderboardCallback(leaderboardPresenter, 1)));
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Swipe-to-refresh triggers only after the user pulls 450 pixels.
        this.swipeRefresh.setDistanceToTriggerSync(450);
        this.applyButton.setOnClickListener(new FilterClickListener(this, 0));
        this.closeButton.setOnClickListener(new FilterClickListener(this, 1));
        // Each spinner gets its own listener type, 0 to 3, to match the switch in
        // FilterSelectionListener.
        this.regionFiltersSpinner.setOnItemSelectedListener(new FilterSelectionListener(this, 0));
        this.periodFiltersSpinner.setOnItemSelectedListener(new FilterSelectionListener(this, 1));
        this.genderFiltersSpinner.setOnItemSelectedListener(new FilterSelectionListener(this, 2));
        this.positionFiltersSpinner.setOnItemSelectedListener(new FilterSelectionListener(this, 3));
        // Gender options come from local resources. The period spinner is filled by
        // LeaderboardCallback, and the region and position options come from the requests below.
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), R.layout.item_spinner, getResources().getStringArray(R.array.leaderboard_genders));
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        this.genderFiltersSpinner.setAdapter(arrayAdapter);
        // When offline, the filter requests below are skipped, so period, region and position get
        // no options from this call.
        if (!NetworkUtils.isConnected(getContext())) {
            showNetworkError();
            return;
        }
        LeaderboardPresenter leaderboardPresenter = this.presenter2;
        long competitionId = this.leagueId;
        ((LeaderboardFragment) leaderboardPresenter.view).setRefreshing(true);
        // The three filter requests are registered on the presenter. The periods response
        // increases presenter.loadedPages through LeaderboardCallback type 0.
        leaderboardPresenter.addCall(QuestRepositoryLegacy.leaderboardPeriodsFilter(competitionId, new LeaderboardCallback(leaderboardPresenter, 0)));
        leaderboardPresenter.addCall(QuestRepositoryLegacy.leaderboardRegionsFilter(competitionId, new CallbackHandler(22, leaderboardPresenter)));
        leaderboardPresenter.addCall(TeamRepositoryLegacy.playerPositions((int) competitionId, new ResponseHandler(25, leaderboardPresenter)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // getArguments must not be null. The competition id comes from its "competition" long, and
        // getLong returns 0 if that key is missing.
        Preconditions.checkNotNull(getClass().getSimpleName() + " must be accessed from instance method", arguments);
        this.leagueId = getArguments().getLong("competition");
        LeaderboardPresenter leaderboardPresenter = new LeaderboardPresenter();
        // The presenter and the fragment refer to each other. The presenter is kept in presenter2
        // with its LeaderboardPresenter type and also in the inherited presenter field.
        leaderboardPresenter.view = this;
        this.presenter2 = leaderboardPresenter;
        this.presenter = leaderboardPresenter;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_leaderboard, viewGroup, false);
        this.swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(R.id.swipeRefresh);
        this.applyButton = (TextView) inflate.findViewById(R.id.applyButton);
        this.closeButton = (ImageView) inflate.findViewById(R.id.closeButton);
        this.recyclerView = (EmptyRecyclerView) inflate.findViewById(R.id.recyclerView);
        this.periodFiltersSpinner = (Spinner) inflate.findViewById(R.id.periodFiltersSpinner);
        this.regionFiltersSpinner = (Spinner) inflate.findViewById(R.id.regionFiltersSpinner);
        this.genderFiltersSpinner = (Spinner) inflate.findViewById(R.id.genderFiltersSpinner);
        this.positionFiltersSpinner = (Spinner) inflate.findViewById(R.id.positionFiltersSpinner);
        attachEmptyView(inflate.findViewById(R.id.emptyViewContainer));
        return inflate;
    }

    @Override
    public final void onItemAction(int itemPosition, View view, Object item) {
        QuestLeaderboard questLeaderboard = (QuestLeaderboard) item;
        Team team = questLeaderboard.getTeam();
        // The item is cast to QuestLeaderboard, so the adapter must deliver only such entries; the
        // profile opens with the row's team id and participant id.
        startActivity(QuestProfileActivity.createIntent(requireContext(), team.getId(), questLeaderboard.getParticipant().getId()));
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        getContext();
        // Orientation 1 is vertical, and false keeps the items in their normal order.
        return new LinearLayoutManager(getContext(), 1, false);
    }
}
