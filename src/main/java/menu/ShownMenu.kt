package menu

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.MenuPopupWindow

/** One menu of a cascade that is showing: its window, the menu and the side it opened to. */
class ShownMenu(@JvmField val window: MenuPopupWindow, @JvmField val menu: MenuBuilder, @JvmField val position: Int)
