package app.match.videos

import app.api4.MatchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMatchVideos(viewModel: ScreenScope) {
  val result = MatchRepository.fetchMatch(viewModel.targetId)
  // Fetching runs in the caller's context; only settleList switches to the main dispatcher.
  withContext(Dispatchers.Main) { viewModel.settleList(result) }
}
