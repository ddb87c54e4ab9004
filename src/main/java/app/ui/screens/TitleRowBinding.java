/*
 * Holds two text views under a RelativeLayout root, both passed in by the caller.
 */
package app.ui.screens;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TitleRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * titleView comes before subtitleView here, the reverse of the field declarations.
   */
  public TitleRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
