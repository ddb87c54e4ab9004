package entries

/** An entry that sorts by the priority its [info] gives. */
interface PriorityEntry {

    val info: Info

    interface Info {
        val priority: Int
    }
}
