package dbl.play.ui.search

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api4.SearchRepository
import dbl.play.core.domain.DataResult
import kotlinx.coroutines.launch

/** Runs the search screen's searches: [state] tells whether one is running, [event] the messages to show. */
class SearchViewModel : ViewModel() {

    data class SearchUiState(val isLoading: Boolean)

    data class SearchUiEvent(val message: String?)

    private val mutableState = MutableLiveData(SearchUiState(false))
    val state: LiveData<SearchUiState> = mutableState

    private val mutableEvent = MutableLiveData<SearchUiEvent>()
    val event: LiveData<SearchUiEvent> = mutableEvent

    /** Searches [keyword]; a failed search, or one that finds nothing, tells its message. */
    fun search(keyword: String) {
        viewModelScope.launch {
            mutableState.value = SearchUiState(true)
            when (val result = SearchRepository.search(SpannableStringBuilder(keyword))) {
                is DataResult.Success -> if (result.data == null) mutableEvent.value = SearchUiEvent(result.message)
                is DataResult.Error -> mutableEvent.value = SearchUiEvent(result.message)
            }
            mutableState.value = SearchUiState(false)
        }
    }
}
