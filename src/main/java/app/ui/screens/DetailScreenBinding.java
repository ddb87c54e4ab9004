/*
 * Holds the views of a screen under a CoordinatorLayout root, including two nested bindings,
 * ToolbarBinding and DetailsBinding, whose roots sit inside this tree. The caller supplies every
 * reference, and getRoot returns the coordinator root, not either nested root.
 */
package app.ui.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import view.binding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding appBarBinding;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DetailsBinding detailsBinding;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * contentLayout comes before actionButton, and refreshLayout follows detailsBinding, unlike the
   * field declarations. Positional callers must use this list.
   */
  public DetailScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding appBarBinding, @NonNull LinearLayout contentLayout,
      @NonNull MaterialButton actionButton, @NonNull DetailsBinding detailsBinding,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.detailsBinding = detailsBinding;
    this.refreshLayout = refreshLayout;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
