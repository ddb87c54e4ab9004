/*
 * Loads and shows the news of one match. onViewCreated unwraps the match from the "match"
 * argument, makes a TeamPresenter that also serves as the base list's presenter, and starts the
 * first load. loadCurrentPage checks the network, starts the refresh spinner and hands the news
 * request to the presenter. Taps on rows come back through onItemAction.
 */
package photos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callback3.TaggedCallback;
import app.team.detail.TeamPresenter;
import app.ui.list.BaseListFragment;
import app.ui.list.ItemActionListener;
import dbl.play.R;
import dbl.play.model.match.Match;
import dbl.play.model.match.MatchRepositoryLegacy;
import dbl.play.model.news.News;
import dbl.play.ui.news.detail.NewsWebViewActivity;
import network.NetworkUtils;
import parcel.BundleParcels;

/**
 * A tab of the match screen listing the match's news; a tapped item opens the article. The
 * answer is bound by TaggedCallback kind 11, which fills {@link #items} and the adapter.
 */
public final class MatchPhotosFragment extends BaseListFragment implements ItemActionListener {
    public List items = new ArrayList();
    public TeamPresenter teamPresenter;
    public Match match;

    /** The page being loaded; page 1 replaces the list. */
    public int getSelectedPosition() {
        return page;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.swipe_list, container, false);
        swipeRefresh = view.findViewById(R.id.refresh);
        recyclerView = view.findViewById(R.id.list);
        attachEmptyView(view.findViewById(R.id.empty));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must happen before loadCurrentPage, which reads the match's id.
        match = (Match) BundleParcels.unwrap(requireArguments().getParcelable("match"));
        teamPresenter = new TeamPresenter(this);
        presenter = teamPresenter;
        loadCurrentPage();
    }

    @Override
    public void loadCurrentPage() {
        // Without a connection the network error is shown, no request is made and the spinner is
        // not started.
        if (!NetworkUtils.isConnected(getContext())) {
            showNetworkError();
            return;
        }
        setRefreshing(true);
        // The presenter keeps the call, and the answer reaches it through the kind 11 callback.
        teamPresenter.addCall(MatchRepositoryLegacy.news(match.getId(), new TaggedCallback(11, teamPresenter)));
    }

    public void showErrorMessage(String message) {
        // An answer that arrives after the fragment is detached does not touch its views.
        if (isAdded()) {
            showError(message);
        }
    }

    @Override
    public boolean isPaginated() {
        // The request sends only the match id, so the whole list comes in one answer.
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onItemAction(int actionId, View view, Object item) {
        // Rows that are not News do nothing when tapped.
        if (item instanceof News) {
            startActivity(NewsWebViewActivity.intentForNews(requireContext(), (News) item, null));
        }
    }
}
