/*
 * Holds a screen under a CoordinatorLayout root with a nested ToolbarBinding, a RecyclerView and a
 * SwipeRefreshLayout. All of them are supplied by the caller, and getRoot returns the coordinator.
 */
package app.ui.screens;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.binding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding appBarBinding;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The order is toolbar binding, list, then refresh layout, which matches the fields. Keep both
   * aligned if either changes.
   */
  public RefreshListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding appBarBinding, @NonNull RecyclerView itemList,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
