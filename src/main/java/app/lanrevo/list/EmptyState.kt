/*
 * GiftsStatus variant for an empty list, with an optional message to show.
 */
package app.lanrevo.list

import belsaza.GiftsStatus

data class Empty(val message: String?) : GiftsStatus()
