package app.lanrevo.gifts

import belsaza.GiftsStatus

/** The gifts are shown and nothing is loading. */
object NoStatus : GiftsStatus()
