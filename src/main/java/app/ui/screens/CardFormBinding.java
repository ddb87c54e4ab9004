/*
 * Holds a LinearLayout root, a MaterialCardView, an inner LinearLayout, an action button and a
 * nested DetailsBinding. The nested binding keeps its own children and root, while getRoot here
 * returns only the outer LinearLayout.
 */
package app.ui.screens;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * A nested binding for a sub-tree inside this layout. Its views are reached through it, not
   * through fields on this class.
   */
  @NonNull
  public final DetailsBinding detailsBinding;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The card and the inner layout come before the button, and the nested binding comes last.
   * Positional callers follow this list, not the field order.
   */
  public CardFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull LinearLayout contentLayout, @NonNull MaterialButton actionButton,
      @NonNull DetailsBinding detailsBinding) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.detailsBinding = detailsBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
