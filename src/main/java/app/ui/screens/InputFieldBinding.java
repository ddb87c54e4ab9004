/*
 * Keeps a text input layout, a text view and an action button under a LinearLayout root, all
 * supplied by the caller. getRoot returns that root.
 */
package app.ui.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class InputFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * The order here is button, input, then hintView, which differs from the field declarations.
   * Positional callers must follow this list.
   */
  public InputFieldBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull TextInputLayout inputLayout, @NonNull TextView hintView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputLayout = inputLayout;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
