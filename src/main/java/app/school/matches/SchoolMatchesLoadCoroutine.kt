/*
 * Fetches one schedule page for a school and match type and pushes the outcome into the view
 * model. It first applies StateTransform(matchType, 2) and then awaits the repository. On error,
 * it applies StatusUpdate(11) and toasts any message. On success, it merges the list through
 * RetryDownloadsHandler branch 0, passing matchType as the page mode.
 */
package app.school.matches

import com.google.android.gms.internal.measurement.X1_2
import dbl.play.core.domain.DataResult
import app.school2.StateTransform
import update.StatusUpdate
import kotlinx.coroutines.CoroutineScope

class SchoolMatchesLoadCoroutine(
        val viewModel: PagedViewModel,
        val matchType: Int
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = load()


  suspend fun load() {
    viewModel.setState(StateTransform(matchType, 2))
    val result = viewModel.repository.fetchSchedule(viewModel.schoolId, matchType)
    when (result) {
      is DataResult.Error -> {
        viewModel.setState(StatusUpdate(11))
        result.message?.also { viewModel.setEvent(ToastEvent(it)) }
      }
      is DataResult.Success -> {
        val data = result.data as List<*>?
        val list = data ?: emptyList<Any>()
        viewModel.setState(RetryDownloadsHandler(matchType, list, result, 0))
        // matchType 1 is also the handler's first-page mode, so only that load logs the
        // profile-matches view.
        if (matchType == 1) {
          val schoolId = viewModel.schoolId
          val bundle = X1_2.d("school_id" to schoolId)
          com.bumptech.glide.c_2.a.logEvent("school_profile_matches_view", bundle)
        }
      }
    }
  }
}
