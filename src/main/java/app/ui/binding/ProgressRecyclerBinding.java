/*
 * Groups a LinearLayout root with the progress bar and recycler view it contains; the constructor
 * stores them and b() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import c1.a_2;

public final class ProgressRecyclerBinding implements a_2 {
   public final LinearLayout root;
   public final ProgressBar progress;
   public final RecyclerView recyclerView;

   public ProgressRecyclerBinding(LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView) {
      this.root = linearLayout;
      this.progress = progressBar;
      this.recyclerView = recyclerView;
   }

   @Override
   public final View b() {
      // Returns the LinearLayout passed first to the constructor.
      return this.root;
   }
}
