package res

import dbl.play.R

/** The attribute sets of the app's own text views. */
object Styleables {

    /** A rich text view's highlight colour and the pattern of the text to highlight. */
    @JvmField
    val richTextView: IntArray = R.styleable.RichTextView

    /** A strike text view's flag whether to strike the text through, and the colour of the line. */
    @JvmField
    val strikeTextView: IntArray = R.styleable.StrikeTextView
}
