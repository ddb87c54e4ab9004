/*
 * Holds the label and link for the button shown when no statistics exist.
 */
package app.mystatistics

data class ButtonInfo (
    val text: String,
    val link: String
) {
    override fun toString(): String = "Button(text=$text, link=$link)"
}
