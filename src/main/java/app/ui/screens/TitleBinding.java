/*
 * Wraps a layout that consists of a single TextView, which is also its root.
 */
package app.ui.screens;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the TextView itself, since it is the whole layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
