package update

import app.school.matches.NoneTransformation
import app.school.matches.SchoolMatchesState

/** Kind 11 ends a school matches load that failed: the list stays and the screen stops refreshing. */
class StatusUpdate(@JvmField val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any = (p1 as SchoolMatchesState).copy(status = NoneTransformation.INSTANCE)
}
