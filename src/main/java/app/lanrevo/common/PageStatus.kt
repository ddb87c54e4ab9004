package app.lanrevo.common

import app.lanrevo.gifts.LanreVoGiftsState
import app.lanrevo.gifts.LoadingStatus
import app.lanrevo.gifts.NoStatus

/** Sets the gift page's loading status: kind 5 starts loading, kind 6 stops it and keeps the list. */
class PageStatus(private val kind: Int) : (LanreVoGiftsState) -> LanreVoGiftsState {

    override fun invoke(state: LanreVoGiftsState): LanreVoGiftsState = when (kind) {
        5 -> state.copy(status = LoadingStatus)
        else -> state.copy(status = NoStatus)
    }
}
