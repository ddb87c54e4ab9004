/*
 * Holds an InvoiceItemBinding for a RecyclerView row and passes the binding's root view to
 * ViewHolder as the item view.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.InvoiceItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final InvoiceItemBinding binding;

   public ItemViewHolder(InvoiceItemBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
