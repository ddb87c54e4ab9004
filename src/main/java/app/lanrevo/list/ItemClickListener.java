/*
 * Click listener that passes the item it was built with to the stored function on every click and
 * ignores the clicked view.
 */
package app.lanrevo.list;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
   public final Function1 action;
   public final Item item;

   public ItemClickListener(Function1 action, Item item) {
      this.action = action;
      this.item = item;
   }

   public final void onClick(View view) {
      this.action.invoke(this.item);
   }
}
