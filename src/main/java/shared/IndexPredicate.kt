package shared

import dbl.play.model.match.Region
import java.util.function.IntPredicate

/** Accepts an index of [list] whose item has the id [id]. Kind 2: the list holds regions. */
class IndexPredicate(@JvmField val kind: Int, @JvmField val id: Long, @JvmField val list: List<*>) : IntPredicate {

    override fun test(index: Int): Boolean = (list[index] as Region).id.toLong() == id
}
