package widget

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

/** The menu a presenter shows, the callback it tells of opened and closed menus, and the open submenu's item id. */
class MenuPresenterHolder(@JvmField val menu: MenuBuilder?) {

    @JvmField
    var callback: MenuPresenter.Callback? = null

    @JvmField
    var openSubMenuId = 0
}
