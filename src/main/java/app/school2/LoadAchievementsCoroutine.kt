/*
 * Coroutine body that loads one page of a school's achievements through the view model's
 * repository and reports the outcome as view model state. On success, each year group becomes a
 * header followed by its achievement rows, and the flattened list goes to the view model. On
 * error, a different state is set, and a toast event is emitted only if a message exists. Loading
 * page 1 also logs an analytics view event with the school id.
 */
package app.school2

import addson.purchase.StateReducer
import androidx.core.os.bundleOf
import com.bumptech.glide.c_2
import app.school.Achievements
import app.school.Header
import dbl.play.core.domain.DataResult
import dbl.play.domain.school.SchoolAchievements
import kotlinx.coroutines.CoroutineScope

class LoadAchievementsCoroutine(private val viewModel: SchoolViewModel, private val page: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // This state is set before the fetch suspends, so it is in place for the whole request.
        viewModel.setState(StateTransform(page, 0))
        val result = viewModel.repository.fetchAchievements(viewModel.schoolId, page)
        when(result) {
            is DataResult.Success -> {
                val data = result.data
                // Null data yields an empty list rather than null. For example, two years with
                // three and two items give 4 + 3 = 7 entries, each year's header first.
                val listItems = data?.flatMap { item: SchoolAchievements ->

                    val yearHeader = Header(item.year.toString())

                    val itemsList =  item.items.map { item ->

                        Achievements(
                                item.id,
                                item.title,
                                item.subtitle,
                                item.label1,
                                item.label2,
                                item.colors
                        )
                    }

                    listOf(yearHeader) + itemsList
                } ?: emptyList()
                viewModel.setState(ResultReducer(page, listItems, result, 0))

                // Only the first page logs the view event, so loading further pages does not
                // repeat it.
                if (page == 1) {

                    val schoolId = viewModel.schoolId

                    val params = "school_id" to schoolId

                    c_2.analytics
                            .logEvent("school_profile_achievements_view", bundleOf(params))
                }
            }
            is DataResult.Error -> {
                viewModel.setState(StateReducer(8))
                val message = result.message

                // A null message produces no event, so the error shows only through the state set
                // above.
                val event = message?.let { ShowToastEvent(it) }

                if (event != null) {
                    viewModel.setEvent(event)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
