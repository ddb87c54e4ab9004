package academy.gallery

import app.once.UiState

data class GalleryState(
    val currentPage: Int?,
    val items: List<GalleryItem>? = null
) : UiState {
    /**
     * Null items and a null page count as 0, e.g. items null and page 2 give 2.
     */
    override fun hashCode(): Int = (items?.hashCode() ?: 0) * 31 + (currentPage ?: 0)

    override fun toString(): String {
        return "AcademyGalleryState(items=$items, currentPage=$currentPage)"
    }
}
