package app.chat.media

import app.finder.purchase.ColorUtils

/** The media message was sent. */
data object Success : ColorUtils()
