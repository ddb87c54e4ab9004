package app.gallery

import app.once.UiState
import com.bumptech.glide.c_2

/**
 * Null items means keep the current list, not clear it.
 */
data class MyPhotosState(
    val items: List<Photo>?,
    val status: c_2
) : UiState
