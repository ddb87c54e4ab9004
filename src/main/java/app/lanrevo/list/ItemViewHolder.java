package app.lanrevo.list;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding4.ItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final ItemBinding binding;

   /**
    * The binding's root view becomes the holder's item view.
    */
   public ItemViewHolder(ItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
