package app.shortvideo

import app.core.ErrorReporter
import app.once.UiState
import dbl.play.model.shortvideo.ShortVideoDetailResponse

/**
 * Detail-screen UiState holding a status, the short video or null, and a loading flag.
 */
data class ShortVideoDetailState(
    val status: ErrorReporter,
    val shortVideo: ShortVideoDetailResponse?,
    val isLoading: Boolean
) : UiState
