/*
 * Builds the next detail state from a video response: type 0 marks it liked, type 1 loads it, and
 * any other type marks it unliked.
 */
package app.shortvideo

import dbl.play.model.shortvideo.ShortVideoDetailResponse

class StateReducer(
    private val response: ShortVideoDetailResponse,
    private val type: Int
) : (ShortVideoDetailState) -> ShortVideoDetailState {

    override fun invoke(state: ShortVideoDetailState): ShortVideoDetailState {
        return when (type) {
            0 -> {
                val updatedShorts = response.copy(
                    isLiked = true,
                    totalLikes = response.totalLikes + 1
                )
                state.copy(status = FontStyle.REGULAR, shortVideo = updatedShorts)
            }
            1 -> {
                ShortVideoDetailState(Success(response), response, false)
            } else -> {
                // Likes never go below zero: 5 becomes 4, 0 stays 0. Like type 0, this keeps
                // isLoading from the old state.
                val updatedShorts = response.copy(
                    isLiked = false,
                    totalLikes = maxOf(0, response.totalLikes - 1)
                )
                state.copy(status = FontStyle.REGULAR, shortVideo = updatedShorts)
            }
        }
    }
}
