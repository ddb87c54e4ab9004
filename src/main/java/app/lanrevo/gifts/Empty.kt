/*
 * Gifts status for an empty gift list, with the result's optional message.
 */
package app.lanrevo.gifts

import belsaza.GiftsStatus

data class Empty(val message: String?) : GiftsStatus()
