/*
 * Wraps a RelativeLayout root with one image view and one text view, both supplied by the caller.
 */
package app.ui.layouts;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class RelativeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView labelView;

  /**
   * Stores the three references as given. There is no lookup, so the caller must already have
   * found iconView and labelView inside rootView.
   */
  public RelativeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
