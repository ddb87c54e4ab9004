/*
 * Screen state: the gift list, null when absent, plus the current status.
 */
package app.lanrevo.gifts

import belsaza.GiftsStatus
import app.once.UiState

data class LanreVoGiftsState(val items: List<Gift>?, val status: GiftsStatus) : UiState
