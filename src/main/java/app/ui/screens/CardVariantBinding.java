/*
 * Binds the views of two card layouts that share one set of field names, and records in variant
 * which constructor built the binding. bind wraps an existing tree as variant 0, and inflate
 * builds a fresh tree as variant 1. Both resolve children through findAll, which returns views in
 * the order of the ids it is given, and each then casts the slots by index into its own
 * constructor, so each id list and its cast list must stay aligned. Fields are typed as the common
 * supertype of both variants, so code that needs a concrete class must check variant first.
 */
package app.ui.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import dbl.play.R;
import util.ViewFinder;

public final class CardVariantBinding implements ViewBinding {
  /**
   * Set to 0 by the first constructor and 1 by the second, and never changed afterwards. getRoot
   * switches on it, but both branches return cardView.
   */
  public final int variant;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Declared as View because variant 0 passes an AppCompatImageView and variant 1 passes a
   * MaterialButton.
   */
  @NonNull
  public final View firstButton;

  /**
   * A plain View in variant 0 and a CardView in variant 1, hence the View type.
   */
  @NonNull
  public final View firstDivider;

  /**
   * An AppCompatTextView in variant 0 and a MaterialButton in variant 1. Both are TextView
   * subclasses, so text calls work on either.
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

  /**
   * Like firstButton, this is an image view in variant 0 and a MaterialButton in variant 1.
   */
  @NonNull
  public final View secondButton;

  /**
   * A plain View in variant 0 and a TextView in variant 1, so only View methods are safe without
   * checking variant.
   */
  @NonNull
  public final View secondDivider;

  /**
   * Like firstLabel, this is an AppCompatTextView in variant 0 and a MaterialButton in variant 1.
   */
  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout topPanel;

  /**
   * Variant 0 constructor. Its parameters follow the slot order that bind produces, with topPanel
   * at index 0 and the two dividers last.
   */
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

  /**
   * Variant 1 constructor. It takes the four buttons first, and the dividers arrive as a CardView
   * and a TextView, matching the id order that inflate uses.
   */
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

  /**
   * Binds a blocked ticket card (layout item_card_blocked_ticket, variant 0); throws with the
   * missing view's resource name if one is absent.
   */
  @NonNull
  public static CardVariantBinding bind(@NonNull View rootView) {
    // Sixteen ids fill views[0] to views[15]. The casts below depend on this exact order, so
    // adding or moving an id means shifting every later index.
    View[] views = findAll(rootView, R.id.topPanel, R.id.imageView, R.id.firstButton,
        R.id.secondButton, R.id.bottomPanel, R.id.titleView, R.id.firstLabel, R.id.secondLabel,
        R.id.line1View, R.id.line2View, R.id.line3View, R.id.line4View, R.id.line5View,
        R.id.line6View, R.id.firstDivider, R.id.secondDivider);
    // The root itself must be a MaterialCardView or the cast throws ClassCastException. Slots 14
    // and 15 are passed uncast because this constructor takes plain Views for the dividers.
    return new CardVariantBinding((MaterialCardView) rootView, (RelativeLayout) views[0],
        (AppCompatImageView) views[1], (AppCompatImageView) views[2],
        (AppCompatImageView) views[3], (RelativeLayout) views[4], (TextView) views[5],
        (AppCompatTextView) views[6], (AppCompatTextView) views[7], (TextView) views[8],
        (TextView) views[9], (TextView) views[10], (TextView) views[11], (TextView) views[12],
        (TextView) views[13], views[14], views[15]);
  }

  /**
   * Inflates a distributor's ticket class card (layout item_distributor_ticket_class, variant 1)
   * under parent; throws with the missing view's resource name if one is absent.
   */
  @NonNull
  public static CardVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout parameters from
    // parent, while the method still returns the card itself instead of parent.
    View root = inflater.inflate(R.layout.item_distributor_ticket_class, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // These are the same sixteen ids as in bind, but in this variant's constructor order. For
    // example, index 7 is firstDivider and is cast to CardView.
    View[] views = findAll(root, R.id.firstButton, R.id.secondButton, R.id.firstLabel,
        R.id.secondLabel, R.id.imageView, R.id.topPanel, R.id.bottomPanel, R.id.firstDivider,
        R.id.titleView, R.id.line1View, R.id.line2View, R.id.line3View, R.id.line4View,
        R.id.line5View, R.id.line6View, R.id.secondDivider);
    return new CardVariantBinding((MaterialCardView) root, (MaterialButton) views[0],
        (MaterialButton) views[1], (MaterialButton) views[2], (MaterialButton) views[3],
        (AppCompatImageView) views[4], (RelativeLayout) views[5], (RelativeLayout) views[6],
        (CardView) views[7], (TextView) views[8], (TextView) views[9], (TextView) views[10],
        (TextView) views[11], (TextView) views[12], (TextView) views[13], (TextView) views[14],
        (TextView) views[15]);
  }

  /**
   * Resolves each id under rootView in argument order and stops at the first one with no view,
   * throwing NullPointerException with that id's resource name. For example, if ids[2] is absent,
   * ids[0] and ids[1] are found and the message names ids[2]. On success it returns an array as
   * long as ids, with no null entries.
   */
  private static View[] findAll(View rootView, int... ids) {
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewFinder.findChildView(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return views;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (this.variant) {
      case 0:
      return cardView;
      default:
      return cardView;
    }
  }

}
