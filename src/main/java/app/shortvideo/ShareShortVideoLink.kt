/*
 * Declares ShareShortVideoLink, a ViewState carrying the text content to share.
 */
package app.shortvideo

data class ShareShortVideoLink(val content: String) : ViewState()
