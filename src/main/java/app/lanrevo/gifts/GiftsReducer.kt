package app.lanrevo.gifts

import belsaza.GiftsStatus

/** Puts loaded gifts and their status into the state; null gifts keep the shown list. */
class GiftsReducer(
    private val items: List<Gift>?,
    private val status: GiftsStatus
) : (LanreVoGiftsState) -> LanreVoGiftsState {

    override fun invoke(state: LanreVoGiftsState): LanreVoGiftsState = state.copy(items = items ?: state.items, status = status)
}
