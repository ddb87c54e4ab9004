/*
 * RecyclerView holder for one match row; the binding root, cast to ConstraintLayout, becomes the
 * item view and the binding is kept.
 */
package app.match;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.MatchItemBinding;

public final class MatchViewHolder extends RecyclerView.ViewHolder {
   public final MatchItemBinding binding;

   public MatchViewHolder(MatchItemBinding binding) {
      super((ConstraintLayout)binding.root);
      this.binding = binding;
   }
}
