package app.match

import app.once.UiState
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.model.shortvideo.ShortVideoResponse

/**
 * When selectedCategory is null, the fragment checks the first category chip.
 */
data class MatchShortVideoState(
    val status: z_2,
    val categories: List<ShortVideoResponse>,
    val selectedCategory: ShortVideoResponse?
) : UiState {
    /** A copy with all three values replaced; the categories come as a list of responses. */
    @Suppress("UNCHECKED_CAST")
    fun of(status: z_2, categories: List<*>, selectedCategory: ShortVideoResponse?): MatchShortVideoState =
        copy(status = status, categories = categories as List<ShortVideoResponse>, selectedCategory = selectedCategory)
}
