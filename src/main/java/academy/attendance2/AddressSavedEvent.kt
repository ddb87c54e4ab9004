package academy.attendance2

/** A span of time, from [start] to [end], in milliseconds since the epoch. */
data class AddressSavedEvent(
    val start: Long,
    val end: Long,
)
