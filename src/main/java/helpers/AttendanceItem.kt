package helpers

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView

/** Makes parts of a text view's text tappable. */
object AttendanceItem {

    /**
     * Each of [links] found in the view's text gets the span of the same index; a link that is
     * not in the text is skipped.
     */
    @JvmStatic
    fun applyLinkSpans(view: TextView, links: Array<String>, spans: Array<ClickableSpan>) {
        val text = SpannableString(view.text)
        for (index in links.indices) {
            val start = text.indexOf(links[index])
            if (start >= 0) {
                text.setSpan(spans[index], start, start + links[index].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = text
    }
}
