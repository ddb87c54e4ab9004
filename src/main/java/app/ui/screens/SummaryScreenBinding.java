/*
 * Holds a screen under a CoordinatorLayout root: a nested ToolbarBinding, a nested
 * ContentCardBinding, an action button, two images, a SwipeRefreshLayout and four text views. The
 * caller supplies every reference, and getRoot returns the coordinator, not either nested root.
 */
package app.ui.screens;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import view.binding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

public final class SummaryScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding appBarBinding;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * A nested card binding. Its own root is a card inside this screen.
   */
  @NonNull
  public final ContentCardBinding headerBinding;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppCompatImageView thumbView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * The images and refreshLayout come before headerBinding, and the four text views come last.
   * This order differs from the declarations, so positional callers follow this list.
   */
  public SummaryScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding appBarBinding, @NonNull MaterialButton actionButton,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView thumbView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ContentCardBinding headerBinding,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView dateView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.appBarBinding = appBarBinding;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.thumbView = thumbView;
    this.refreshLayout = refreshLayout;
    this.headerBinding = headerBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
