package expand

/** A group of an expandable list: a header row over its [items]. */
open class ExpandableGroup(@JvmField val items: List<*>) {

    val itemCount: Int
        get() = items.size
}
