package app.loading

import app.school.DefaultKeys
import app.school.SchoolDetailState

/** Puts a screen's state into its loading status; kind 6 is the school's detail screen. */
class LoadingStateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as SchoolDetailState).copy(status = DefaultKeys.first)
}
