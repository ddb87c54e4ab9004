/*
 * Shows text after checking each match of a configurable regex as a possible JSON span, rebuilding
 * the text piece by piece in a SpannableStringBuilder. The constructor reads an optional pattern
 * from styled attributes and installs one shared link movement method. Every later setText call
 * with non-empty text scans again with the current pattern.
 */
package dbl.play.ui.widget.textView

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import colors.ColorResolver
import app.text.links.LinkTouchMovementMethod
import markup.RichSpan
import res.Styleables
import json.JsonMapper
import com.google.gson.JsonSyntaxException as JsonMappingException
import java.util.regex.Matcher
import java.util.regex.Pattern

class RichTextView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(context, attrs, 0) {

  /**
   * Non-greedy: in "a {x} b {y}" it matches "{x}" and "{y}" separately, not one run from the first
   * brace to the last.
   */
  private var pattern: String = "\\{.*?\\}"
  val matches: ArrayList<String> = arrayListOf()

  init {

    val defaultColor = ColorResolver.getColor(context, 2131099732)

    attrs?.let {
      val attributes = context.obtainStyledAttributes(attrs, Styleables.richTextView, 0, 0)
      if (attributes.hasValue(0)) {
        // The color attribute is read but not applied
        attributes.getColor(0, defaultColor)
      }
      if (attributes.hasValue(1)) {
        // Replaces the default regex for all later setText calls.
        pattern = attributes.getString(1)!!
      }
      attributes.recycle()
    }

    // Created once and then reused by every instance.
    if (LinkTouchMovementMethod.instance == null) {
      LinkTouchMovementMethod.instance = LinkTouchMovementMethod()
    }

    movementMethod = LinkTouchMovementMethod.instance
    isClickable = false
    isLongClickable = false
  }

  override fun setText(text: CharSequence?, type: TextView.BufferType?) {
    // Null or empty text skips the scan and goes to the superclass as given.
    val cs = text?.takeIf { it.isNotEmpty() }
    val ss = cs?.let { sequence ->
      // pattern is still unset while the superclass constructor calls setText
      pattern?.let { pattern ->
        val ssb = SpannableStringBuilder()
        matches.clear()
        val p = Pattern.compile(pattern)
        val m = p.matcher(sequence)
        val sb: StringBuffer = StringBuffer()
        // Each pass adds the text between the previous match and this one, plus the match, so the
        // pieces stay in order.
        while (m.find()) {
          sb.setLength(0)
          val group = checkNotNull(m.group(0))
          try {
            if (JsonMapper().fromJson(RichSpan::class.java, group) != null) {
              // A placeholder that parses as a span is copied through unchanged too: nothing here
              // gives its styling.
            }
          } catch (e: JsonMappingException) {
            // Text that does not parse is copied through unchanged
          }
          // quoteReplacement keeps $ and backslashes in the match from being read as group
          // references.
          m.appendReplacement(sb, Matcher.quoteReplacement(m.group(0)))
          ssb.append(sb.toString())
        }
        sb.setLength(0)
        // Adds what follows the last match; with no matches, this is the whole input.
        m.appendTail(sb)

        ssb.append(sb.toString())

        ssb
      }
    } ?: cs

    super.setText(ss ?: text, type)
  }
}
