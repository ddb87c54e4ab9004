/*
 * Wraps a single CoordinatorLayout as a binding whose b() returns that same layout unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c1.a_2;

public final class CoordinatorBinding implements a_2 {
   public final CoordinatorLayout root;

   public CoordinatorBinding(CoordinatorLayout coordinatorLayout) {
      this.root = coordinatorLayout;
   }

   @Override
   public final View b() {
      return this.root;
   }
}
