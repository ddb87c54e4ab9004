/*
 * A text and link pair held by each Album, the same shape as Button but a separate type.
 */
package app.gallery

data class MoreButton(
    val text: String,
    val link: String
)
