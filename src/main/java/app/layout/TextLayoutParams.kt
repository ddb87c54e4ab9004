package app.layout

/** The text and its size settings that a layout pass reads; -Float.MAX_VALUE and Int.MIN_VALUE mark unset sizes. */
class TextLayoutParams(
    var text: CharSequence? = null,
    var textSize: Float = -Float.MAX_VALUE,
    var textSizeType: Int = Int.MIN_VALUE,
)
