/*
 * A LinkMovementMethod for TextView that reacts only to presses and releases over ClickableSpan
 * text. A press selects the first span's range as a highlight, and a release calls that span's
 * onClick. Touches away from links clear the selection and return false so the view can handle
 * them. Arbitrary selection is turned off, and initialize clears any selection when text is
 * attached.
 */
package app.text.links

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkTouchMovementMethod : LinkMovementMethod() {

    override fun canSelectArbitrarily(): Boolean = false

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action: Int = event.actionMasked
        // Only DOWN and UP are handled. MOVE and CANCEL reach the final return false.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts view coordinates to layout coordinates: a touch at x=50 with left padding
            // 16 and scrollX 10 gives 44.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY

            // Line + character offset
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // Link spans at only this offset
            val links: Array<ClickableSpan> = buffer.getSpans(off, off, ClickableSpan::class.java)

            // No link: pass through the event
            if (links.isEmpty()) {
                Selection.removeSelection(buffer)
                return false
            }

            // Consume the click/selection
            if (action == MotionEvent.ACTION_UP) {
                // Ignore taps at or past the end of the text
                if (off >= widget.text.length) return true
                // When spans overlap, only the first one returned is used.
                links[0].onClick(widget)
            } else {
                Selection.setSelection(
                    buffer,
                    buffer.getSpanStart(links[0]),
                    buffer.getSpanEnd(links[0])
                )
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * The field is exposed to Java as a plain static field. This class never assigns it.
         */
        @JvmField
        var instance: LinkTouchMovementMethod? = null
    }
}
