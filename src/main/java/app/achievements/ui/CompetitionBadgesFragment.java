/*
 * Lists a competition's quest badges. onAttach requires the host activity to implement
 * AchievementsHost, and onCreate reads the competition id and builds a ChapterReadPresenter whose
 * view is this fragment. After the activity is created, a badge list restored from saved state is
 * shown straight away; with no list, loadCurrentPage checks the network and queues an achievements
 * request for the competition and the current account. Tapping a row opens BadgeDetailDialog for
 * that badge.
 */
package app.achievements.ui;

import dbl.play.R;

import app.ui.list.ItemActionListener;

import app.ui.list.BaseListFragment;

import app.click.ChapterReadPresenter;

import app.match.detail.AchievementsHost;

import app.binding.ClickHandler;

import app.callback.CallbackDispatcher;

import app.ui.adapter2.MultiViewAdapter;

import dbl.play.R;
import dbl.play.model.auth.Account;
import dbl.play.model.quest.QuestBadge;
import dbl.play.model.quest.QuestRepositoryLegacy;

import java.util.List;

import parcel.BundleParcels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;

import network.NetworkUtils;

public class CompetitionBadgesFragment extends BaseListFragment implements ItemActionListener {

    public long competitionId;
    public ChapterReadPresenter presenter2;
    public AchievementsHost host;
    public List badges;

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onAttach(Context context) {
        // The check runs before super.onAttach, so a host without AchievementsHost fails
        // immediately.
        if (!(context instanceof AchievementsHost))
            throw new RuntimeException("Activity must implement " + AchievementsHost.class.getSimpleName());
        this.host = (AchievementsHost) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        Preconditions.checkNotNull(getClass().getSimpleName() + " must be accessed from instace method", args);
        // Bundle.getLong returns 0 if the "competition_id" key is missing.
        this.competitionId = requireArguments().getLong("competition_id");

        ChapterReadPresenter presenterImpl = new ChapterReadPresenter();
        presenterImpl.view = this;
        this.presenter2 = presenterImpl;

        // The same presenter is stored twice: presenter2 is typed for the load call below, and
        // presenter is the inherited field.
        this.presenter = presenterImpl;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_competition_badges, container, false);
        this.swipeRefresh = view.findViewById(R.id.swipe_refresh_layout);
        this.recyclerView = view.findViewById(R.id.rv_recycler_view);
        attachEmptyView(view.findViewById(R.id.empty_layout));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "list" key matches the one written in onSaveInstanceState.
        if (savedInstanceState != null) {
            this.badges = (List) BundleParcels.unwrap(savedInstanceState.getParcelable("list"));
        }
        List list = this.badges;
        // A non-null list is shown with no network call. A null list triggers a load instead.
        if (list != null) {
            // The fragment itself is passed as the adapter's item listener, which sends taps to
            // onItemAction.
            this.adapter = new MultiViewAdapter(list, this, 1);
            this.adapter.setHasStableIds(true);
            recyclerView.setAdapter(this.adapter);
        } else
            loadCurrentPage();
    }

    @Override
    public void loadCurrentPage() {
        // When offline, the method shows the network error and returns before the refresh
        // indicator is turned on.
        if (!NetworkUtils.isConnected(getContext())) {
            showNetworkError();
            return;
        }
        ChapterReadPresenter presenter = this.presenter2;
        long competitionId = this.competitionId;
        long accountId = Account.getInstance().getId();
        ((CompetitionBadgesFragment) presenter.view).setRefreshing(true);
        presenter.addCall(QuestRepositoryLegacy.achievements(
                competitionId,
                accountId,
                new CallbackDispatcher(
                        21,
                        presenter
                )
        ));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved while badges is null. If the state is saved before a list exists, the
        // recreated fragment loads again.
        if (this.badges != null) {
            outState.putParcelable("list", BundleParcels.wrap(this.badges));
        }
    }

    @Override
    public void onItemAction(int type, View view, Object obj) {
        // The cast assumes every adapter item is a QuestBadge.
        QuestBadge badge = (QuestBadge) obj;
        BadgeDetailDialog dialog = new BadgeDetailDialog(
                requireContext(),
                badge,
                new ClickHandler(
                        15,
                        this,
                        badge
                )
        );
        dialog.show();
    }

    @Override
    public boolean isPaginated() {
        // The list is not paginated; loadCurrentPage asks by competition and account and sends no
        // page value.
        return false;
    }
}
