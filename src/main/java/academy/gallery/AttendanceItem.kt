package academy.gallery

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Spans of the gallery's two-column grid: a header and the latest-albums strip take the whole
 * row, an album one column.
 */
class AttendanceItem(private val fragment: AcademyGalleryFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int =
        when (fragment.adapter?.currentList?.getOrNull(position)) {
            is Album -> 1
            else -> 2
        }
}
