/*
 * A paginated list screen of missions, optionally scoped to a team. The onCreate method reads the
 * team id and wires a ChapterReadPresenter whose view is this fragment. The onCreateView method
 * inflates the list layout. The onActivityCreated method either shows a saved mission list or
 * requests the current page. Page requests start the refresh spinner and go through the presenter
 * to QuestRepositoryLegacy.missions. Tapping an unlocked mission opens MissionDetailActivity for a
 * result, except that a submission with status id 3 shows a remedial dialog first. A successful
 * result reloads from page 1.
 */
package app.quest.missions;

import dbl.play.R;

import app.customerservice.ClickDispatcher;

import app.click.ChapterReadPresenter;

import app.ui.list.BaseListFragment;
import app.ui.list.ItemActionListener;

import app.listing.ContentAdapter;

import network.NetworkUtils;

import app.session.DpUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dbl.play.R;
import dbl.play.model.quest.Mission;
import dbl.play.model.quest.QuestRepositoryLegacy;
import dbl.play.ui.quest.mission.detail.MissionDetailActivity;
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView;

import app.dialog.ConfirmationDialog;

import java.util.List;

import app.dispatch3.SwitchingHandler;

import org.parceler.Parcels;

public class MissionListFragment extends BaseListFragment implements ItemActionListener {
    /**
     * This is the same object as the base class's presenter field, kept here with its concrete
     * type so that loadCurrentPage can reach view and addCall.
     */
    public ChapterReadPresenter presenter4;
    /**
     * It stays null when the fragment has no arguments. In that case the repository receives a
     * null team id and the detail Intent gets no team_id extra.
     */
    public Long teamId;
    /**
     * It is restored from the saved bundle under the key list, and written back there whenever it
     * is non-null.
     */
    public List missions;

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        getContext();
        // Orientation 1 is RecyclerView's vertical constant, and false keeps items in normal,
        // non-reversed order.
        return new LinearLayoutManager(getContext(), 1, false);
    }

    @Override
    public final boolean isPaginated() {
        return true;
    }

    @Override
    public final void loadCurrentPage() {
        // With no connection the request is skipped and the base class's network error is shown,
        // so the spinner is never started.
        if (!NetworkUtils.isConnected(getContext())) {
            showNetworkError();
            return;
        }
        ChapterReadPresenter chapterReadPresenter = this.presenter4;
        Long l = this.teamId;
        // The page field is the base class's page counter. A successful detail result resets it to
        // 1 before this method runs.
        int i = this.page;
        // The presenter's view was set to this fragment in onCreate, so this cast holds as long as
        // onCreate ran first.
        MissionListFragment missionListFragment = (MissionListFragment) chapterReadPresenter.view;
        missionListFragment.setRefreshing(true);
        // The returned call is handed to addCall on the presenter. The response goes to a
        // SwitchingHandler built around that same presenter.
        chapterReadPresenter.addCall(QuestRepositoryLegacy.missions(l, i, new SwitchingHandler(29, chapterReadPresenter)));
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A non-null bundle means the fragment is being recreated. The list saved under list
        // replaces the current field.
        if (bundle != null) {
            this.missions = (List) Parcels.unwrap(bundle.getParcelable("list"));
        }
        if (this.missions != null) {
            // With a list already in hand, no network request is made. The adapter shows the list
            // directly, with stable ids enabled.
            ContentAdapter contentAdapter = new ContentAdapter(this.missions, 1, this);
            this.adapter = contentAdapter;
            contentAdapter.setHasStableIds(true);
            this.recyclerView.setAdapter(this.adapter);
            return;
        }
        // No saved list exists, so fetch the page. This needs the presenter from onCreate and the
        // views from onCreateView.
        loadCurrentPage();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1 is the one used when opening MissionDetailActivity, and -1 is
        // Activity.RESULT_OK. Only that pair restarts the list from page 1.
        if (requestCode == 1 && resultCode == -1) {
            this.page = 1;
            loadCurrentPage();
        }
        // The base class receives every result, whether or not it caused a reload.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With arguments present but no team_id key, getLong returns 0, so teamId becomes 0 rather
        // than null.
        if (getArguments() != null) {
            this.teamId = Long.valueOf(getArguments().getLong("team_id"));
        }
        ChapterReadPresenter chapterReadPresenter = new ChapterReadPresenter();
        chapterReadPresenter.view = this;
        this.presenter4 = chapterReadPresenter;
        // Both presenter fields must refer to one instance. The presenter field is the base
        // class's, while presenter4 is used by loadCurrentPage.
        this.presenter = chapterReadPresenter;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_mission_list, viewGroup, false);
        this.swipeRefresh = (SwipeRefreshLayout) inflate.findViewById(R.id.swipe_refresh_layout);
        this.recyclerView = (EmptyRecyclerView) inflate.findViewById(R.id.recycler_view);
        // The 8 is converted by DpUtils.dpToPx, and the result is applied as equal padding on all
        // four sides of the list.
        int d = DpUtils.dpToPx(getContext(), 8);
        this.recyclerView.setPadding(d, d, d, d);
        attachEmptyView(inflate.findViewById(R.id.empty_view));
        return inflate;
    }

    @Override
    public final void onItemAction(int i, View view, Object obj) {
        // The obj argument is the tapped item. Any type other than Mission throws
        // ClassCastException here.
        Mission mission = (Mission) obj;
        // Taps on locked missions are ignored completely.
        if (mission.isLocked()) {
            return;
        }
        // The null check means missions without a submission go straight to the detail screen.
        // Status id 3 diverts to a remedial dialog instead.
        if (mission.getSubmission() != null && 3 == mission.getSubmission().getStatus().getId()) {
            ConfirmationDialog messageDialog = new ConfirmationDialog(requireContext(), getString(R.string.title_remedial), mission.getSubmission().getRemedialMessage());
            // ClickDispatcher with selector 4 receives this fragment, the mission and the dialog,
            // and serves as the positive button's click handler.
            ClickDispatcher clickListener = new ClickDispatcher(this, mission, messageDialog, 4);
            String string = ((Context) messageDialog.hostContext).getString(R.string.action_try_again);
            messageDialog.positiveButton.setText(string);
            messageDialog.positiveButton.setOnClickListener(clickListener);
            messageDialog.show();
            return;
        }
        long missionId = mission.getId();
        Long l = this.teamId;
        Context requireContext = requireContext();
        int initialState = MissionDetailActivity.STATE_INITIAL;
        Intent intent = new Intent(requireContext, MissionDetailActivity.class);
        intent.putExtra("mission_id", missionId);
        // The team id is added only when known, so a fragment opened without arguments sends no
        // team_id extra.
        if (l != null) {
            intent.putExtra("team_id", l);
        }
        // Request code 1 links the result back to the reload check in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Nothing is saved when no list is held. After recreation no list entry is found, so
        // onActivityCreated fetches again.
        if (this.missions == null) {
            return;
        }
        bundle.putParcelable("list", Parcels.wrap(this.missions));
    }
}
