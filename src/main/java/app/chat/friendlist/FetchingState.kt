package app.chat.friendlist

import app.finder.purchase.ScreenStatus

/** A page of rooms is being fetched; the refresh spinner shows. */
object FetchingState : ScreenStatus()
