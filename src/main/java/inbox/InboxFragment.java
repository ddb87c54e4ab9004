/*
 * Shows a paginated, refreshable inbox list and opens a message's detail screen on tap.
 * onActivityCreated binds a presenter to this fragment and requests the current page. The items
 * list is saved under "list" and restored in onCreate, and the adapter is attached early only when
 * restored items exist. Tapping an item marks it read, redraws the list and starts the detail
 * activity for a result; a success result removes that item from the adapter.
 */
package inbox;

import dbl.play.R;

import app.ui.list.ItemActionListener;
import app.ui.list.BaseListFragment;

import common.NetworkUtils;
import util.ViewFinder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.click.ChapterReadPresenter;

import app.delegate.TypedDelegate;

import androidx.appcompat.app.AppCompatActivity;

import dbl.play.R;
import dbl.play.model.inbox.InboxLegacy;
import dbl.play.model.inbox.InboxRepositoryLegacy;
import dbl.play.ui.inbox.detail.InboxDetailActivity;

import java.util.List;

import parcel.BundleParcels;

import collections.CollectionUtils;

/**
 * Inbox list fragment.
 */
public class InboxFragment extends BaseListFragment implements ItemActionListener {

  /**
   * The item last tapped; onActivityResult removes this same object from the adapter's list.
   */
  public InboxLegacy selectedItem;

  public ChapterReadPresenter inboxPresenter;

  /**
   * Restored from saved state in onCreate and written back in onSaveInstanceState; stays null when
   * nothing was saved.
   */
  public List items;

  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    return layoutManager;
  }

  @Override
  public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ChapterReadPresenter chapterPresenter = new ChapterReadPresenter();
    inboxPresenter = chapterPresenter;
    chapterPresenter.view = this;
    presenter = chapterPresenter;
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    // CollectionUtils.isEmpty guards against an absent or empty restored list, so the adapter is
    // attached here only when there are items to show.
    if (!CollectionUtils.isEmpty(items)) {
      recyclerView.setAdapter(adapter);
    }
    // The presenter must be bound before this call, since loadCurrentPage reads inboxPresenter and
    // its view.
    loadCurrentPage();
  }

  @Override
  public void loadCurrentPage() {
    // Offline, the network error is shown and no request is sent.
    if (!NetworkUtils.isConnected(getContext())) {
      showNetworkError();
      return;
    }

    ChapterReadPresenter chapterPresenter = inboxPresenter;
    // page comes from the paginated base class; the refresh indicator is switched on through the
    // presenter's view, which is this fragment, before the request starts.
    int pageNum = page;
    ((InboxFragment) chapterPresenter.view).setRefreshing(true);
    TypedDelegate callback = new TypedDelegate(23, chapterPresenter);
    // The list request for that page gets the TypedDelegate as its callback, and the returned call
    // is handed to the presenter through addCall.
    chapterPresenter.addCall(InboxRepositoryLegacy.list(pageNum, callback));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_base_list_toolbar, container, false);
    swipeRefresh = view.findViewById(R.id.swipe_refresh_layout);
    recyclerView = view.findViewById(R.id.recycler_view);
    Toolbar toolbar = view.findViewById(R.id.toolbar);
    // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
    ViewFinder.setupToolbar((AppCompatActivity) getActivity(), toolbar, getString(R.string.inbox_title), true);
    View emptyView = view.findViewById(R.id.empty_view);
    attachEmptyView(emptyView);
    return view;
  }

  @Override
  public boolean isPaginated() {
    return true;
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(false);
    if (savedInstanceState != null) {
      items = BundleParcels.unwrap(savedInstanceState.getParcelable("list"));
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull final Bundle outState) {
    Parcelable listState = BundleParcels.wrap(items);
    // Saved before the super call under the same "list" key that onCreate reads back.
    outState.putParcelable("list", listState);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onItemAction(final int itemPosition, final View view, final Object item) {
    selectedItem = (InboxLegacy) item;
    // The read flag is changed on the item object itself, and the full redraw lets InboxAdapter
    // repaint that row's background white.
    if (!selectedItem.isRead()) {
      selectedItem.setIsRead(true);
    }
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    final Context context = getContext();
    final long notificationId = selectedItem.getId();
    final Intent intent = new Intent(context, InboxDetailActivity.class);
    intent.putExtra("notification-id", notificationId);
    // Request code 6666 lets onActivityResult recognise the return from this detail screen; the
    // message id travels as the "notification-id" extra.
    startActivityForResult(intent, 6666);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // The detail screen reports back when the opened item should leave the list
    if (requestCode == 6666 && resultCode == -1 && adapter != null) {
      // resultCode -1 is Activity.RESULT_OK. The list removes by object, so this relies on
      // selectedItem still holding the item from the last tap.
      InboxAdapter adapter = (InboxAdapter) this.adapter;
      InboxLegacy inboxRead = selectedItem;
      adapter.items.remove(inboxRead);
      adapter.notifyDataSetChanged();
    }
  }

}
