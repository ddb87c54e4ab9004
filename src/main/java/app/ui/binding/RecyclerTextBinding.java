/*
 * Holds a LinearLayout root with a divider view, a recycler view and a text view, tagged with a
 * variant given by the caller; the constructor stores them in order and b() returns the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c1.a_2;

public final class RecyclerTextBinding implements a_2 {
   // Which layout this binding was created for; selects the root view.
   public final int variant;
   public final LinearLayout layout;
   public final View divider;
   public final RecyclerView recyclerView;
   public final TextView text;

   public RecyclerTextBinding(LinearLayout linearLayout, View view, RecyclerView recyclerView, TextView textView, int variant) {
      this.variant = variant;
      this.layout = linearLayout;
      this.divider = view;
      this.recyclerView = recyclerView;
      this.text = textView;
   }

   @Override
   public final View b() {
      // Both branches return layout, so the variant passed never changes the root.
      switch (this.variant) {
         case 0:
            return this.layout;
         default:
            return this.layout;
      }
   }
}
