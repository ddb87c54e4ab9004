/*
 * Holds a button's label and link; toString prints them under the name Button.
 */
package app.detail

data class ClipButton(
    val text: String,
    val link: String
) {
    override fun toString(): String = "Button(text=$text, link=$link)"
}
