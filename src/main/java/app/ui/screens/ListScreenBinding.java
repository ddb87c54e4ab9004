/*
 * Holds a screen under a LinearLayout root with a RecyclerView, a second LinearLayout, two
 * buttons, two text views and a nested ContentCardBinding stored as headerBinding. The caller
 * passes in every view, and getRoot returns the outer LinearLayout, not the header card.
 */
package app.ui.screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  /**
   * A nested binding. Its card and text views are reached through it, and its root is a card
   * inside this tree.
   */
  @NonNull
  public final ContentCardBinding headerBinding;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatTextView statusView;

  /**
   * The buttons come first, and headerBinding sits between itemList and countView. This order, not
   * the declarations, governs positional calls.
   */
  public ListScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView itemList,
      @NonNull ContentCardBinding headerBinding, @NonNull TextView countView,
      @NonNull AppCompatTextView statusView) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.emptyLayout = emptyLayout;
    this.itemList = itemList;
    this.headerBinding = headerBinding;
    this.countView = countView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
