package span

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Marks phrases inside a text view's text: each phrase of a list gets its own colour or a typeface. */
object TextSpanHelper {

    /** Colours each of [texts] with the colour resource at the same index of [colors], wherever it occurs. */
    @JvmStatic
    fun setSpanColors(view: TextView, texts: Array<String>, colors: IntArray) {
        val spannable = SpannableString(view.text)
        texts.forEachIndexed { index, text ->
            val color = ContextCompat.getColor(view.context, colors[index])
            forEachMatch(spannable, text) { start, end ->
                spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        view.text = spannable
    }

    /** Sets [texts] in [typeface], wherever they occur. */
    @JvmStatic
    fun setSpanTypeface(view: TextView, texts: Array<String>, typeface: Typeface) {
        val spannable = SpannableString(view.text)
        for (text in texts) {
            forEachMatch(spannable, text) { start, end ->
                spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        view.text = spannable
    }

    private inline fun forEachMatch(spannable: CharSequence, text: String, mark: (Int, Int) -> Unit) {
        if (text.isEmpty()) return
        var start = spannable.indexOf(text)
        while (start >= 0) {
            mark(start, start + text.length)
            start = spannable.indexOf(text, start + text.length)
        }
    }

    /** Draws and measures its text in one typeface. */
    private class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }
}
