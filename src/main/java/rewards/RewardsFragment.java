/*
 * Lists a team's quest rewards, fetched page by page from QuestRepositoryLegacy into one list that
 * backs a MultiViewAdapter. The team id is read in onCreate, the views are bound in onCreateView,
 * and onViewCreated starts the first load once they exist. Each load shows the refresh spinner,
 * and every answer, whether data, empty or error, hides it again.
 */
package rewards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter2.MultiViewAdapter;
import app.ui.list.BaseListFragment;
import app.ui.list.ItemActionListener;
import dbl.play.R;
import dbl.play.model.quest.QuestRepositoryLegacy;
import listener.DataCallback;
import network.NetworkUtils;

/**
 * The rewards of a quest that a team can claim, page by page. The team's id comes in the
 * arguments under "team".
 */
public class RewardsFragment extends BaseListFragment implements ItemActionListener {

    public long teamId;
    /**
     * Final, so the list handed to the adapter stays the object that later pages are added to and
     * cleared from.
     */
    public final List<Object> rewards = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.teamId = requireArguments().getLong("team");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_competition_badges, container, false);
        this.swipeRefresh = view.findViewById(R.id.swipe_refresh_layout);
        this.recyclerView = view.findViewById(R.id.rv_recycler_view);
        attachEmptyView(view.findViewById(R.id.empty_layout));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadCurrentPage();
    }

    @Override
    public void loadCurrentPage() {
        // When offline, no request is made and the spinner is never shown.
        if (!NetworkUtils.isConnected(getContext())) {
            showNetworkError();
            return;
        }
        setRefreshing(true);
        // The page is captured now, so a page change before the answer arrives does not alter the
        // answer's handling: if page 1 was requested and page is 2 by then, the answer still
        // clears the list.
        final int requested = page;
        QuestRepositoryLegacy.rewards(teamId, requested, new DataCallback() {
            @Override
            public void onData(Object data) {
                setRefreshing(false);
                // The first page replaces what was shown; later pages add to it.
                if (requested == 1) {
                    rewards.clear();
                }
                rewards.addAll((List<?>) data);
                // The adapter is made on the first data; later answers only refresh it.
                if (adapter == null) {
                    adapter = new MultiViewAdapter(rewards, RewardsFragment.this, 3);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEmpty(String message) {
                setRefreshing(false);
                // An empty answer leaves the rows already shown in place.
                showError(message);
            }

            @Override
            public void onError(String message) {
                setRefreshing(false);
                // The fragment's onError is named explicitly, because a bare onError here would
                // call this callback method itself.
                RewardsFragment.this.onError(message);
            }
        });
    }

    /** A reward row answers its own clicks; the list has no other action. */
    @Override
    public void onItemAction(int actionId, View view, Object item) {
    }

    @Override
    public boolean isPaginated() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }
}
