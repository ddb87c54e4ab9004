package filters

/** Filters built from a [source]: kind 0 from conditions, kind 2 from another filter. */
class ItemFilterGroup(@JvmField val kind: Int) : ItemFilter {

    @JvmField
    var source: Any? = null
}
