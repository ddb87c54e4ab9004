/*
 * Status for an empty clip list, with optional title and message and one button.
 */
package app.detail

import app.common.ViewFinder

data class EmptyState(
    val title: String?,
    val message: String?,
    val button: ClipButton
) : ViewFinder() {
    override fun toString(): String = "Empty(title=$title, message=$message, button=$button)"
}
