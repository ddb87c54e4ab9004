package app.match;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.r0_2;

import app.ui.binding3.MatchItemBinding;

public final class MatchViewHolder extends r0_2 {
   public final MatchItemBinding binding;

   public MatchViewHolder(MatchItemBinding binding) {
      // The root is cast to ConstraintLayout, so the item layout's root must be one.
      super((ConstraintLayout)binding.root);
      this.binding = binding;
   }
}
