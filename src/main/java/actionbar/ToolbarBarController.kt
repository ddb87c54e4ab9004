package actionbar

import android.view.Window

/**
 * The action bar that a Toolbar stands in for: menu selections that no provider handles go on to
 * the window callback it holds.
 */
class ToolbarBarController(@JvmField val windowCallbackHolder: WindowCallbackHolder) {

    class WindowCallbackHolder(@JvmField val windowCallback: Window.Callback)
}
