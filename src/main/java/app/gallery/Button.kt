/*
 * Plain text and link pair, and Empty uses its text as the empty view's button label.
 */
package app.gallery

data class Button(
    val text: String,
    val link: String
)
