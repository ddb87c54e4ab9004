/*
 * Holds two radio buttons, two text input layouts and two buttons under a LinearLayout root, all
 * passed in by the caller. No RadioGroup is referenced here, and nothing in this class links an
 * option to an input.
 */
package app.ui.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class RadioFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextInputLayout firstInput;

  /**
   * A standalone RadioButton field. Any exclusive choice between it and secondOption depends on
   * the layout, not on this class.
   */
  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final TextInputLayout secondInput;

  @NonNull
  public final RadioButton secondOption;

  /**
   * The buttons come first, then the options, then the inputs. Positional callers must follow this
   * list, not the field declarations.
   */
  public RadioFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton confirmButton, @NonNull RadioButton firstOption,
      @NonNull RadioButton secondOption, @NonNull TextInputLayout firstInput,
      @NonNull TextInputLayout secondInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
