package menu

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

/** Hears a presented menu open a submenu or close; a callback that does not care keeps these. */
interface MenuCallback : MenuPresenter.Callback {

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = false
}
