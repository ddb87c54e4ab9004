package app.ui.screens;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * Serves two view shapes in one class. variant records which constructor ran, and shared fields
 * are typed broadly enough to hold either shape.
 */
public final class CardVariantBinding implements ViewBinding {
  /**
   * Set only by the constructors: 0 for the first and 1 for the second.
   */
  public final int variant;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed as View because this is an AppCompatImageView in variant 0 and a MaterialButton in
   * variant 1. Cast it only after checking variant.
   */
  @NonNull
  public final View firstButton;

  /**
   * This is a plain View in variant 0 and a CardView in variant 1. secondDivider is a View in
   * variant 0 and a TextView in variant 1.
   */
  @NonNull
  public final View firstDivider;

  /**
   * This is an AppCompatTextView in variant 0 and a MaterialButton in variant 1. Both are
   * TextViews.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView line1View;

  @NonNull
  public final TextView line2View;

  @NonNull
  public final TextView line3View;

  @NonNull
  public final TextView line4View;

  @NonNull
  public final TextView line5View;

  @NonNull
  public final TextView line6View;

  @NonNull
  public final View secondButton;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout topPanel;

  public CardVariantBinding(@NonNull MaterialCardView cardView,
      @NonNull RelativeLayout topPanel, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView firstButton, @NonNull AppCompatImageView secondButton,
      @NonNull RelativeLayout bottomPanel, @NonNull TextView titleView,
      @NonNull AppCompatTextView firstLabel, @NonNull AppCompatTextView secondLabel,
      @NonNull TextView line1View, @NonNull TextView line2View, @NonNull TextView line3View,
      @NonNull TextView line4View, @NonNull TextView line5View, @NonNull TextView line6View,
      @NonNull View firstDivider, @NonNull View secondDivider) {
    this.variant = 0;
    this.cardView = cardView;
    this.topPanel = topPanel;
    this.imageView = imageView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.bottomPanel = bottomPanel;
    this.titleView = titleView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.line1View = line1View;
    this.line2View = line2View;
    this.line3View = line3View;
    this.line4View = line4View;
    this.line5View = line5View;
    this.line6View = line6View;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  public CardVariantBinding(@NonNull MaterialCardView cardView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton firstLabel, @NonNull MaterialButton secondLabel,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout topPanel,
      @NonNull RelativeLayout bottomPanel, @NonNull CardView firstDivider,
      @NonNull TextView titleView, @NonNull TextView line1View, @NonNull TextView line2View,
      @NonNull TextView line3View, @NonNull TextView line4View, @NonNull TextView line5View,
      @NonNull TextView line6View, @NonNull TextView secondDivider) {
    this.variant = 1;
    this.cardView = cardView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.imageView = imageView;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.firstDivider = firstDivider;
    this.titleView = titleView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.line3View = line3View;
    this.line4View = line4View;
    this.line5View = line5View;
    this.line6View = line6View;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both branches return cardView, so the root is the same MaterialCardView whichever
    // constructor ran.
    switch (this.variant) {
      case 0:
      return cardView;
      default:
      return cardView;
    }
  }

}
