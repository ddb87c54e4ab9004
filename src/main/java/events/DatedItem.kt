package events

/** An item that sorts by its date, in milliseconds; null when it has none. */
interface DatedItem {

    val date: Long?
}
