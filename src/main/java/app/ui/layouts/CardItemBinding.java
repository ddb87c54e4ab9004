/*
 * Holds final references to the children of one card layout whose root is a RelativeLayout, so
 * callers can reach each view without looking it up again. Nothing is found or inflated here.
 * Whoever builds the tree must pass every child to the constructor, and getRoot hands back the
 * root passed in so it can be attached to a parent.
 */
package app.ui.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  /**
   * Top of the card's tree. getRoot returns this exact object, so it must be the view that is
   * actually attached.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The arguments come in a different order from the field declarations (contentLayout before
   * cardView, the panels before the text views), so a caller matching by position must follow this
   * list. Each reference is stored once in a final field, so the binding never points at another
   * view later.
   */
  public CardItemBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull CardView cardView,
      @NonNull LinearLayout bodyLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull LinearLayout footerLayout,
      @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView dateView,
      @NonNull TextView priceView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.bodyLayout = bodyLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.footerLayout = footerLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.priceView = priceView;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout given to the constructor, without any
   * copy or lookup.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
