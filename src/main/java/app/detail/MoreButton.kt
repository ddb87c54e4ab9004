/*
 * Pairs a button label with the link string it points to.
 */
package app.detail

data class MoreButton(
    val text: String,
    val link: String
)
