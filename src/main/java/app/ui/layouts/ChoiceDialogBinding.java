/*
 * Holds a radio group and two buttons beneath a LinearLayout root. All of them are passed in by
 * the caller.
 */
package app.ui.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ChoiceDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final MaterialButton confirmBtn;

  /**
   * The buttons arrive as negativeButton and positiveButton but are stored as cancelBtn and
   * confirmBtn, so the negative argument is the one callers later read as cancelBtn.
   */
  public ChoiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton negativeButton, @NonNull MaterialButton positiveButton,
      @NonNull RadioGroup optionGroup) {
    this.rootView = rootView;
    this.cancelBtn = negativeButton;
    this.optionGroup = optionGroup;
    this.confirmBtn = positiveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
