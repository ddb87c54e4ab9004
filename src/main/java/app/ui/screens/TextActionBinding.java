/*
 * Keeps a MaterialButton and an AppCompatTextView under a LinearLayout root, both supplied by the
 * caller.
 */
package app.ui.screens;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class TextActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The button comes before the text view. Callers must pass them in this order.
   */
  public TextActionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
