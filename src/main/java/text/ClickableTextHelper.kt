package text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView

/** Turns parts of a text view's text into links. */
object ClickableTextHelper {

    /** Sets each span on the first place its text stands; a text not found gets no link. */
    @JvmStatic
    fun setLinks(textView: TextView, links: Array<String>, spans: Array<ClickableSpan>) {
        val text = SpannableString(textView.text)
        for (index in links.indices) {
            val start = text.toString().indexOf(links[index])
            if (start >= 0) {
                text.setSpan(spans[index], start, start + links[index].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }
}
