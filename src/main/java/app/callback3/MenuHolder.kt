package app.callback3

import android.view.Window
import androidx.appcompat.widget.Toolbar

/**
 * A toolbar standing in for the action bar, with the window callback its menu is reported to.
 */
class MenuHolder(@JvmField val host: Toolbar, @JvmField val callback: Window.Callback)
