/*
 * Callback that receives an action id, the view involved and the item.
 */
package app.ui.list;

import android.view.View;

public interface ItemActionListener {
    void onItemAction(int actionId, View view, Object item);
}
