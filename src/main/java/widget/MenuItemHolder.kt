package widget

import android.view.MenuItem

/** A menu view's listener for clicks on its items. */
class MenuItemHolder {

    @JvmField
    var menuItemClickListener: MenuItem.OnMenuItemClickListener? = null
}
