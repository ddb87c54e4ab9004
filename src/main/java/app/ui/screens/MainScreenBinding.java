/*
 * Holds a screen under a CoordinatorLayout root with a RecyclerView, a SwipeRefreshLayout, a
 * progress bar, a search input, a logo image and three nested bindings: ToolbarBinding,
 * BankOptionBinding and ContentCardBinding. Every reference comes from the caller, and getRoot
 * returns the coordinator.
 */
package app.ui.screens;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding3.BankOptionBinding;
import view.binding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding appBarBinding;

  /**
   * The nested card's own getRoot returns a card inside this tree, so attaching or removing the
   * screen must use this class's root.
   */
  @NonNull
  public final ContentCardBinding cardBinding;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final BankOptionBinding toolbarBinding;

  /**
   * This is ListDetailBinding's parameter order without its final emptyView argument: the toolbar
   * bindings first, then the logo, progress bar, list, refresh layout, card and search input.
   */
  public MainScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding appBarBinding, @NonNull BankOptionBinding toolbarBinding,
      @NonNull AppCompatImageView logoView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView itemList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ContentCardBinding cardBinding, @NonNull TextInputLayout searchLayout) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.toolbarBinding = toolbarBinding;
    this.logoView = logoView;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.cardBinding = cardBinding;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
