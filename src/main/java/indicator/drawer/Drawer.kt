package indicator.drawer

import android.graphics.Canvas

/** Draws a page indicator. */
interface Drawer {

    fun draw(canvas: Canvas)
}
