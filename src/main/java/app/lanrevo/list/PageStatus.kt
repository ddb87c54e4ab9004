package app.lanrevo.list

/** How far the passport list's paging has got. */
enum class PageStatus {
    IDLE,
    END_REACHED,
    FAILED
}
