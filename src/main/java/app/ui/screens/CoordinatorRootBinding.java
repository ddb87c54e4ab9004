/*
 * Inflates a layout whose root is a CoordinatorLayout and keeps only that root, with no child
 * references.
 */
package app.ui.screens;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;


public final class CoordinatorRootBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public CoordinatorRootBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The ticket screen (the ticket module's layout activity_ticket), whose container host_fragment holds its fragments. */
  @NonNull
  public static CoordinatorRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so the root's own layout_ attributes are not applied. The
    // result is cast to CoordinatorLayout, which fails if the layout's root is any other type.
    return new CoordinatorRootBinding((CoordinatorLayout) inflater.inflate(dbl.play.ticket.R.layout.activity_ticket, null, false));
  }

}
