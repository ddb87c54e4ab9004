/*
 * Holds a list screen's views under a CoordinatorLayout root: a RecyclerView, a
 * SwipeRefreshLayout, a progress bar, a search input, a text view, a logo image and three nested
 * bindings (ToolbarBinding, BankOptionBinding and ContentCardBinding). The nested bindings expose
 * their own roots and children, while getRoot here returns only the coordinator.
 */
package app.ui.screens;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding3.BankOptionBinding;
import view.binding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

public final class ListDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding appBarBinding;

  /**
   * A nested card binding whose own getRoot returns a card inside this tree, not this screen's
   * root.
   */
  @NonNull
  public final ContentCardBinding cardBinding;

  @NonNull
  public final TextView emptyView;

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
   * The fields match MainScreenBinding's plus emptyView. The parameter order puts toolbarBinding
   * third, cardBinding after refreshLayout and emptyView last, so positional callers follow this
   * list.
   */
  public ListDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding appBarBinding, @NonNull BankOptionBinding toolbarBinding,
      @NonNull AppCompatImageView logoView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView itemList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ContentCardBinding cardBinding, @NonNull TextInputLayout searchLayout,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.toolbarBinding = toolbarBinding;
    this.logoView = logoView;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
    this.cardBinding = cardBinding;
    this.searchLayout = searchLayout;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
