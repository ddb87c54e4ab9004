package listeners

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import actionbar.ToolbarBarController

/** Hands a toolbar menu click to the window callback of the action bar in [target]. */
class ToolbarMenuListener(@JvmField val target: Any?) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean =
        (target as ToolbarBarController).windowCallbackHolder.windowCallback.onMenuItemSelected(0, item)
}
