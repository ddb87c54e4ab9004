/*
 * Lets DiffUtil compare list rows of three kinds, chosen by kind: 0 for ListItem, 1 for
 * DistributorRequest and any other value for Ticket.
 */
package app.ticket.load;

import androidx.recyclerview.widget.DiffUtil;

import app.distributor.DistributorRequest;

import dbl.play.ticket.presentation.distributor.list.Ticket;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
   public final int kind;

   public ItemDiffCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      // Contents match when equals says they do; the cast throws ClassCastException if newItem is
      // of another type.
      switch(this.kind) {
      case 0:
         return oldItem.equals((ListItem)newItem);
      case 1:
         return oldItem.equals((DistributorRequest)newItem);
      default:
         return oldItem.equals((Ticket)newItem);
      }
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      boolean same = false;
      // Identity uses itemKey for ListItem and getId for the other two types, so an edited row
      // with the same key counts as the same item and is then checked for changed contents.
      switch(this.kind) {
      case 0:
         if (((ListItem)oldItem).itemKey == ((ListItem)newItem).itemKey) {
            same = true;
         }

         return same;
      case 1:
         if (((DistributorRequest)oldItem).getId() == ((DistributorRequest)newItem).getId()) {
            same = true;
         }

         return same;
      default:
         if (((Ticket)oldItem).getId() == ((Ticket)newItem).getId()) {
            same = true;
         }

         return same;
      }
   }
}
