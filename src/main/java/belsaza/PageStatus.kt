package belsaza

/**
 * Whether the event passport page is loading; the refresh spinner shows while it is.
 */
sealed class PageStatus {
    object Idle : PageStatus() {
        override fun toString() = "Idle"
    }

    object Loading : PageStatus() {
        override fun toString() = "Loading"
    }
}
