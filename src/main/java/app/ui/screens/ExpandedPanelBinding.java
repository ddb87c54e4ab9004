/*
 * Binds a panel made of two RelativeLayout sections, three icons, four text views and two dividers
 * under a LinearLayout root. bind resolves each child by resource id in a fixed order and builds
 * the binding only when all of them are found. ContentCardBinding calls bind on its nested
 * container, so a failure here surfaces while that card is being bound.
 */
package app.ui.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandedPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final TextView detailView;

  /**
   * Typed as plain View, so any view class carrying the matching id is accepted. secondDivider
   * works the same way.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final AppCompatImageView thirdIcon;

  /**
   * rootView becomes the panel's top node. The other parameters follow bind's lookup order rather
   * than the field declarations.
   */
  public ExpandedPanelBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout topPanel,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView thirdIcon, @NonNull RelativeLayout bottomPanel,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView detailView,
      @NonNull TextView footerView, @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.topPanel = topPanel;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.bottomPanel = bottomPanel;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.footerView = footerView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was not
      // found. With eleven lookups, a missing thirdIcon stops at the fourth, and the rest are
      // never checked.
      id = 2063794201;
      // findChildViewById is generic, so the declared type here fixes the expected class. A view
      // of another type under this id fails with ClassCastException instead of the missing-view
      // message.
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = 2063794206;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2063794208;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2063794209;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2063794211;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = 2063794254;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2063794270;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2063794271;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = 2063794278;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = 2063794279;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2063794280;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Runs only when all eleven lookups have succeeded. rootView must be a LinearLayout or the
      // cast throws.
      return new ExpandedPanelBinding((LinearLayout) rootView, topPanel, firstIcon, secondIcon,
          thirdIcon, bottomPanel, titleView, subtitleView, detailView, footerView, firstDivider,
          secondDivider);
    }
    // Reachable only through break missingId, so id is always the id of the first lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
