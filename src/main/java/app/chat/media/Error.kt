package app.chat.media

import app.finder.purchase.ColorUtils

/** Sending the media message failed. */
data object Error : ColorUtils()
