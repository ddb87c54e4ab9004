package academy.gallery

/**
 * The album list a gallery header stands over; [value] is the filter that the album request
 * sends for it. The latest-albums header loaded by loadGallery uses DEFAULT.
 */
enum class AttendanceFilter(val value: Int) {
    DEFAULT(0),
    LAST_UPDATE(1),
    ALL_ALBUMS(2)
}
