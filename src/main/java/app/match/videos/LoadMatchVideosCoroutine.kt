package app.match.videos

import app.api4.MatchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMatchVideos(viewModel: ScreenScope) {
  val result = MatchRepository.fetchMatch(viewModel.screenId)
  // Fetching runs in the caller's context; only applying the list switches to the main dispatcher.
  withContext(Dispatchers.Main) { ApplyListResultSuspend(result, viewModel, null).invokeSuspend(Unit) }
}
