package app.match

import androidx.lifecycle.viewModelScope
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.launch

fun MatchViewModel.loadShortVideos() {
    viewModelScope.launch {
        setState { state.copy(isLoading = true) }
        when (val result = repository.getShortVideos(match.id)) {
            is DataResult.Success -> {
                // A null payload counts as an empty list, so only the loading flag is cleared.
                val videos = result.data ?: emptyList()
                if (videos.isNotEmpty()) {
                    setState { state.copy(isPlaying = true, shortVideos = videos, selectedVideo = videos.first()) }
                } else {
                    setState { state.copy(isLoading = false) }
                }
            }

            is DataResult.Error -> {
                setState { state.copy(isLoading = false, message = result.message) }
                // State keeps the message even when null; a toast is raised only for a non-null
                // message.
                result.message?.let { message -> setEvent(MatchEvent.ShowToast(message)) }
            }
        }
    }
}
