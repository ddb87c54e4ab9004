package menutask

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.dispatch2.CallbackDispatcher
import menu.CascadingPopup
import menu.ShownMenu

/**
 * Runs when the pointer rests on an item: closes the menus cascaded after the item's menu, then
 * opens the item's own submenu if it has one.
 */
class HoverMenuTask(
    private val listener: CallbackDispatcher,
    private val nextMenu: ShownMenu?,
    private val item: MenuItem,
    private val menu: MenuBuilder,
    kind: Int
) : Runnable {

    override fun run() {
        if (nextMenu != null) {
            val popup = listener.target as CascadingPopup
            popup.shouldCloseImmediately = true
            nextMenu.menu.close(false)
            popup.shouldCloseImmediately = false
        }
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, 0)
        }
    }
}
