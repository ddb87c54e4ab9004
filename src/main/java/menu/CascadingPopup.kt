package menu

import android.os.Handler
import android.os.Looper

/**
 * The state of a cascade of submenus that hover listeners work on: the menus showing, first to
 * last, and the handler their pending hover tasks are posted to.
 */
class CascadingPopup {

    @JvmField
    val hoverHandler = Handler(Looper.getMainLooper())

    @JvmField
    val showingMenus: MutableList<ShownMenu> = ArrayList()

    /** Set while a hover closes the menus after the hovered one, so they close without animation. */
    @JvmField
    var shouldCloseImmediately = false
}
