/*
 * Loads a match's live stream into a list that is not paginated and decides where a tap on it
 * leads. onViewCreated reads the match from the "match" argument and builds one
 * LiveStreamDetailViewModel that serves as both viewModel and presenter, then loads.
 * loadCurrentPage checks the connection, shows refreshing and queues the match's stream request
 * with a TaggedCallback of kind 9 bound to that view model. Taps reach onItemAction through the
 * ItemActionListener interface.
 */
package match.livestream;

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
import app.ui.list.BaseListFragment;
import app.ui.list.ItemActionListener;
import app.ui2.LiveStreamAdapter;
import app.ui2.LiveStreamDetailViewModel;
import dbl.play.R;
import dbl.play.model.livestream.LiveStream;
import dbl.play.model.match.Match;
import dbl.play.model.match.MatchRepositoryLegacy;
import dbl.play.ui.WebViewActivity;
import dbl.play.ui.livestream.LiveStreamActivity;
import parcel.BundleParcels;

/**
 * The live stream tab of a match: the match's stream, opened on tap once it can be played, and
 * otherwise on the live stream screen, where it can be bought.
 */
public final class MatchLiveStreamFragment extends BaseListFragment implements ItemActionListener {
    public List streams = new ArrayList();
    public LiveStreamAdapter streamAdapter;
    public LiveStreamDetailViewModel viewModel;
    public Match match;

    /** The page being loaded; page 1 replaces the list, later pages add to it. */
    public int getSelectedPosition() {
        return page;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets the inherited refresh view, list and empty view from the swipe_list layout, so they
        // exist before onViewCreated starts the first load.
        View view = inflater.inflate(R.layout.swipe_list, container, false);
        swipeRefresh = view.findViewById(R.id.refresh);
        recyclerView = view.findViewById(R.id.list);
        attachEmptyView(view.findViewById(R.id.empty));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was made without arguments; the unwrapped Match
        // supplies the id that every request uses.
        match = (Match) BundleParcels.unwrap(requireArguments().getParcelable("match"));
        viewModel = new LiveStreamDetailViewModel(this);
        // presenter and viewModel hold the same object.
        presenter = viewModel;
        loadCurrentPage();
    }

    @Override
    public void loadCurrentPage() {
        // With no connection, only the network error shows: no request is queued and refreshing
        // stays as it was.
        if (!common.NetworkUtils.isConnected(getContext())) {
            showNetworkError();
            return;
        }
        setRefreshing(true);
        viewModel.addCall(MatchRepositoryLegacy.matchLiveStream(match.getId(), new TaggedCallback(9, viewModel)));
    }

    public void showErrorMessage(String message) {
        // A message that arrives after the fragment is detached is dropped.
        if (isAdded()) {
            showError(message);
        }
    }

    @Override
    public boolean isPaginated() {
        // loadCurrentPage never reads the page, so the whole stream list comes in one request.
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onItemAction(int actionId, View view, Object item) {
        LiveStream stream = (LiveStream) item;
        // A tap with no item does nothing.
        if (stream == null) {
            return;
        }
        // A playable stream opens its embed URL in the web view; any other stream opens the live
        // stream screen, with no extras.
        if (stream.isPlayable()) {
            startActivity(WebViewActivity.createIntent(requireContext(), stream.getEmbedUrl()));
        } else {
            startActivity(new android.content.Intent(requireContext(), LiveStreamActivity.class));
        }
    }
}
