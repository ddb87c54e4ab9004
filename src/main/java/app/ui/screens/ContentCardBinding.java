/*
 * Binds a card that holds a nested panel and two text views, resolving each child by resource id
 * and failing fast when one is missing. inflate creates the tree and passes it straight to bind.
 * bind finds the panel's container, hands that container to ExpandedPanelBinding.bind for the
 * inner lookups, then finds the two text views and builds the binding.
 */
package app.ui.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView cardView;

  /**
   * The nested panel binding. Its root is the container found by the first lookup in bind, not
   * cardView.
   */
  @NonNull
  public final ExpandedPanelBinding contentBinding;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  public ContentCardBinding(@NonNull MaterialCardView cardView,
      @NonNull ExpandedPanelBinding contentBinding, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView) {
    this.cardView = cardView;
    this.contentBinding = contentBinding;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return cardView;
  }

  /** The ticket summary card of the distributor's ticket list (layout item_distributor_ticket_summary). */
  @NonNull
  public static ContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the layout parameters come from parent but the returned root
    // is the card rather than parent. addView then attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(dbl.play.ticket.R.layout.item_distributor_ticket_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = 2063794203;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A view missing inside the panel
      // therefore throws from ExpandedPanelBinding with its own id, even if a view checked below
      // is also missing.
      ExpandedPanelBinding contentBinding = ExpandedPanelBinding.bind(contentLayout);

      id = 2063794241;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2063794252;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. rootView must itself be a MaterialCardView or
      // the cast throws.
      return new ContentCardBinding((MaterialCardView) rootView, contentBinding, subtitleView,
          titleView);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
