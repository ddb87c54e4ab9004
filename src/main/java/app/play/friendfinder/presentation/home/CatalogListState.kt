package app.play.friendfinder.presentation.home

import app.once.UiState

/** The friend finder's catalog list: whether it is still loading. */
data class CatalogListState(val status: CatalogListStatus) : UiState
