package registration

import dbl.play.model.match.Series

/**
 * Matches the series of the given [id] among [items]; [kind] 0 compares series ids.
 */
class SeriesPredicate(val kind: Int, val id: Long, val items: List<*>) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = (item as Series).id.toLong() == id
}
