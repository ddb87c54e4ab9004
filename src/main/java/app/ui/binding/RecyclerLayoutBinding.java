/*
 * Pairs a LinearLayout with the RecyclerView inside it. The caller passes the variant, and b()
 * returns the LinearLayout for every value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import c1.a_2;

public final class RecyclerLayoutBinding implements a_2 {
   // Which layout this binding was created for; selects the root view.
   public final int variant;
   public final LinearLayout layout;
   public final RecyclerView recyclerView;

   /**
    * Any int is accepted as variant, since every branch of b() returns the same layout.
    */
   public RecyclerLayoutBinding(LinearLayout linearLayout, RecyclerView recyclerView, int variant) {
      this.variant = variant;
      this.layout = linearLayout;
      this.recyclerView = recyclerView;
   }

   @Override
   public final View b() {
      switch (this.variant) {
         case 0:
            return this.layout;
         case 1:
            return this.layout;
         default:
            return this.layout;
      }
   }
}
