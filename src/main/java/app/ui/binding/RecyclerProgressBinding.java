/*
 * Holds a LinearLayout root with a recycler view and a text view, tagged with a variant given by
 * the caller; b() returns the LinearLayout whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c1.a_2;

public final class RecyclerProgressBinding implements a_2 {
   // Which layout this binding was created for; selects the root view.
   public final int variant;
   public final LinearLayout layout;
   public final RecyclerView recyclerView;
   /**
    * Set from the constructor's third argument.
    */
   public final TextView form;

   public RecyclerProgressBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, int variant) {
      this.variant = variant;
      this.layout = linearLayout;
      this.recyclerView = recyclerView;
      this.form = textView;
   }

   @Override
   public final View b() {
      // Every variant shares the LinearLayout root, so any variant value gives the same result.
      switch (this.variant) {
         case 0:
            return this.layout;
         default:
            return this.layout;
      }
   }
}
