package app.chat.friendlist

import app.finder.purchase.ScreenStatus

/** The room list is shown and nothing is loading. */
object IdleState : ScreenStatus()
