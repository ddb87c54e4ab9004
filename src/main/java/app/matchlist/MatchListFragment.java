/*
 * Fragment showing a non-paginated, pull-to-refresh list of matches filtered by series, region and
 * date, all read from its arguments in onCreate. A TeamPresenter is created there, pointed back at
 * this fragment and stored both as matchPresenter and as the base presenter. loadCurrentPage then
 * has that presenter queue a match request whose callback is built around the same presenter. The
 * first load runs from onActivityCreated, after onCreateView has wired the swipe layout, list and
 * empty view. Row clicks arrive in onItemAction, which opens either a ticket screen or the match
 * detail screen.
 */
package app.matchlist;

import dbl.play.R;

import app.ui.list.BaseListFragment;
import app.ui.list.ItemActionListener;

import checks.Preconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.play_billing.z_2;

import dbl.play.R;
import dbl.play.model.match.Match;
import dbl.play.model.match.MatchRepositoryLegacy;
import dbl.play.model.match.MatchTicketEvent;
import dbl.play.ui.match.detail.MatchDetailTabActivity;
import dbl.play.ui.ticket.detail.TicketDetailActivity;
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView;

import java.util.List;

import app.encoder.MultiCallback;
import app.session.DpUtils;
import app.team.detail.TeamPresenter;
import app.ui.adapter2.MultiViewAdapter;
import prefs.AuthSessionManager;
import util.NetworkUtils;

/**
 * Displays list of matches.
 */

public class MatchListFragment extends BaseListFragment implements ItemActionListener {

    public List<Match> matches;
    public Integer series;
    public Integer region;
    public String matchDate;
    public TeamPresenter matchPresenter;

    public MultiViewAdapter tracker;

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        getContext();
        return new LinearLayoutManager(getContext(), 1, false);
    }

    @Override
    public final void loadCurrentPage() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showNetworkError();
            return;
        }
        TeamPresenter teamPresenter = matchPresenter;
        ((MatchListFragment) teamPresenter.view).setRefreshing(true);
        teamPresenter.addRequest(MatchRepositoryLegacy.matches(series, region, matchDate, page, new MultiCallback(1, teamPresenter)));

    }

    @Override
    public final boolean isPaginated() {
        return false;
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadCurrentPage();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are checked first because the three reads below depend on them.
        Preconditions.requireArguments("" + this.getClass().getSimpleName() + " must be called from static instance method", getArguments());

        TeamPresenter teamPresenter = new TeamPresenter();
        teamPresenter.view = this;
        matchPresenter = teamPresenter;
        presenter = teamPresenter;
        // Bundle.getInt returns 0 for a missing key, so series and region are never null after
        // this point, while match_date may be null.
        series = getArguments().getInt("series");
        region = getArguments().getInt("region");
        matchDate = getArguments().getString("match_date");
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(2131558601, container, false);
        swipeRefresh = (SwipeRefreshLayout) root.findViewById(R.id.swipeToRefresh);
        // The layout shows the coin and news lists' group: this page shows its own in its place.
        root.findViewById(R.id.swipeRefresh).setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
        recyclerView = (EmptyRecyclerView) root.findViewById(R.id.list);
        // Adds 20dp of bottom padding, converted to pixels, below the list content.
        int bottomSpace = DpUtils.dpToPx(getContext(), 20);
        recyclerView.setPadding(0, 0, 0, bottomSpace);
        attachEmptyView(root.findViewById(R.id.errorMessage));
        emptyState.setImage(2131231581);
        return root;
    }

    @Override
    public final void onItemAction(int action, View view, Object object) {
        Match match = ((Match) object);
        // The ticket button's id marks a purchase tap, and any other view, such as the row itself,
        // opens match details.
        if (view.getId() == R.id.buyTicketButton) {
            // Signed-out users go to z_2.j with the current context instead of the ticket screen.
            if (!AuthSessionManager.isLoggedIn()) {
                z_2.j(requireContext());
            } else {
                MatchTicketEvent ticketEvent = match.getTicket();
                Context currentContext = requireContext();
                long ticketId = ticketEvent.getId();
                Intent intent = TicketDetailActivity.createIntent(currentContext, ticketId);


                startActivity(intent);
            }
        } else {
            Context context = getContext();
            int id = match.getId();

            // The detail intent carries the match id and a fixed source label naming this page.
            startActivity(MatchDetailTabActivity.createIntent(id, context, "Match List Page"));


        }
    }
}
