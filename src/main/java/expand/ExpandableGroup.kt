package expand

/** A group of an expandable list: a header row over its [items]; a group with no item list has none. */
open class ExpandableGroup(@JvmField val items: List<*>?) {

    val itemCount: Int
        get() = items?.size ?: 0
}
