/*
 * Base for list rows; ItemDiffCallback kind 0 uses itemKey as the row identity.
 */
package app.ticket.load;

public abstract class ListItem {
   public final int itemKey;

   public ListItem(int itemKey) {
      this.itemKey = itemKey;
   }
}
