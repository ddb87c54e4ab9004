package mylist

import app.once.UiEvent
import app.once.UiState

/** The friend finder's own list: whether it is loading, and the events still to show. */
data class MyListState(val status: MyListStatus, val events: List<UiEvent>) : UiState
