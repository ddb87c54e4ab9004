/*
 * Holds a ConstraintLayout root with a RecyclerView, a TextInputLayout and two buttons. The caller
 * passes in all of them, and getRoot returns the constraint root.
 */
package app.ui.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class ListFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * The order is primaryButton, secondaryButton, itemList, inputLayout, which happens to match the
   * field declarations. Keep both in step if one of them changes, so positional callers stay
   * correct.
   */
  public ListFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull RecyclerView itemList, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.itemList = itemList;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
