/*
 * RecyclerView holder whose item view is the root of the passport item binding; the binding is
 * kept so its views stay reachable.
 */
package app.lanrevo.list;

import androidx.recyclerview.widget.RecyclerView;

import dbl.play.eventpassport.databinding.ItemEventPassportBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final ItemEventPassportBinding binding;

   public ItemViewHolder(ItemEventPassportBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
