/*
 * Gallery row holding a section label and an attendance filter.
 */
package academy.gallery

data class HeaderItem(
    val label: String,
    val status: AttendanceFilter
) : GalleryItem() {
    override fun toString(): String =
        "Header(label=$label, status=$status)"
}
