/*
 * Screen status for the room list that carries an optional message for its empty view.
 */
package app.chat.friendlist

import app.finder.purchase.ScreenStatus

data class Empty(
    val message: String?
) : ScreenStatus()
