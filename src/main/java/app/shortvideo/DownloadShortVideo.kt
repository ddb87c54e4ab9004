package app.shortvideo

import dbl.play.model.shortvideo.ShortVideoDetailResponse

/**
 * Carries a short video and a flag, as a ViewState, requesting a download.
 */
data class DownloadShortVideo(
    val shortVideo: ShortVideoDetailResponse,
    val isFromShare: Boolean,
) : ViewState()
