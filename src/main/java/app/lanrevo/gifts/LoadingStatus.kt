package app.lanrevo.gifts

import belsaza.GiftsStatus

/** The gifts are loading. */
object LoadingStatus : GiftsStatus()
