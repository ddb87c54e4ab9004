/*
 * Wraps one LinearLayout as a binding whose b() returns that same layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import c1.a_2;

public final class LinearBinding implements a_2 {
   public final LinearLayout root;

   public LinearBinding(LinearLayout linearLayout) {
      this.root = linearLayout;
   }

   @Override
   public final View b() {
      return this.root;
   }
}
