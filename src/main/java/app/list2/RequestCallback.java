/*
 * Callback shared by two ticket-list requests, picking its branch by the action id given at
 * construction and reporting into the TicketsFragment held as the presenter's view. Action 0
 * handles the event list used for filtering; any other id handles a page of ticket items. Errors
 * end the refresh indicator and pass on the message.
 */
package app.list2;

import androidx.recyclerview.widget.RecyclerView;

import dbl.play.model.match.Event;

import java.util.List;

import app.listing.ContentAdapter;

import app.ui.adapter2.MultiViewAdapter;

import ui.quest.leaderboard.LeaderboardPresenter;

import callback.DataCallback;

public final class RequestCallback<T> implements DataCallback<T> {
    public final int actionId;
    /**
     * The presenter's view must be a TicketsFragment, since every branch casts it.
     */
    public final LeaderboardPresenter fragment;

    public RequestCallback(LeaderboardPresenter leaderboardPresenter, int actionId) {
        this.actionId = actionId;
        this.fragment = leaderboardPresenter;
    }

    @Override
    public final void onError(String str) {
        switch (this.actionId) {
            case 0: {
                LeaderboardPresenter presenter = this.fragment;
                ((TicketsFragment) presenter.view).setRefreshing(false);
                ((TicketsFragment) presenter.view).onError(str);
                return;
            }
            default: {
                LeaderboardPresenter presenter = this.fragment;
                ((TicketsFragment) presenter.view).setRefreshing(false);
                ((TicketsFragment) presenter.view).onError(str);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(T obj) {
        switch (this.actionId) {
            case 0: {
                List list = (List) obj;
                LeaderboardPresenter presenter = this.fragment;
                TicketsFragment ticketsFragment = (TicketsFragment) presenter.view;
                // The list is only touched while the fragment is attached: an ALL entry with id 0
                // goes first and becomes the selection, so the list must allow add.
                if (ticketsFragment.isAdded()) {
                    Event event = new Event().setId(0).setName("ALL");
                    list.add(0, event);
                    ticketsFragment.selectedEvent = event;
                    RecyclerView recyclerView = ticketsFragment.ticketList;
                    ContentAdapter contentAdapter = new ContentAdapter(list, ticketsFragment, 5, false);
                    contentAdapter.layoutMode = 0;
                    recyclerView.setAdapter(contentAdapter);
                }
                // The page counter and the follow-up load step run whether or not the fragment is
                // attached.
                presenter.loadedPages++;
                LeaderboardPresenter.loadWhenReady(presenter);
                return;
            }
            default: {
                List list = (List) obj;
                LeaderboardPresenter presenter = this.fragment;
                ((TicketsFragment) presenter.view).setRefreshing(false);
                TicketsFragment ticketsFragment = (TicketsFragment) presenter.view;
                if (ticketsFragment.isAdded()) {
                    // Pages after the first are appended to the existing items when an adapter
                    // exists; page 1, or a missing adapter, replaces the list and builds a new
                    // MultiViewAdapter.
                    if (ticketsFragment.page != 1 && ticketsFragment.adapter != null) {
                        ticketsFragment.eventItems.addAll(list);
                        ticketsFragment.adapter.notifyDataSetChanged();
                        return;
                    }
                    ticketsFragment.eventItems = list;
                    // The new adapter is stored on the fragment so that later pages can append
                    // through it.
                    MultiViewAdapter multiViewAdapter = (MultiViewAdapter) (ticketsFragment.adapter = new MultiViewAdapter(list, ticketsFragment, 12));
                    ticketsFragment.recyclerView.setAdapter(multiViewAdapter);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(String str) {
        switch (this.actionId) {
            case 0: {
                LeaderboardPresenter presenter = this.fragment;
                ((TicketsFragment) presenter.view).setRefreshing(false);
                ((TicketsFragment) presenter.view).onError(str);
                return;
            }
            // Unlike onError, a failure on any action other than 0 goes to showError instead of
            // onError.
            default: {
                LeaderboardPresenter presenter = this.fragment;
                ((TicketsFragment) presenter.view).setRefreshing(false);
                ((TicketsFragment) presenter.view).showError(str);
                return;
            }
        }
    }
}
