package academy.gallery

import app.once.UiState

data class GalleryState(
    val currentPage: Int,
    val items: List<GalleryItem>?
) : UiState {
    /**
     * Null items count as 0, e.g. items null and page 2 give 2.
     */
    override fun hashCode(): Int = (items?.hashCode() ?: 0) * 31 + currentPage

    override fun toString(): String {
        return "AcademyGalleryState(items=$items, currentPage=$currentPage)"
    }
}
