package mylist

import app.mvi.MviViewModel

/** Holds the state of the friend finder's own list; it starts loading. */
class MyListViewModel : MviViewModel<MyListState, app.once.UiEvent>(MyListState(MyListStatus.LOADING, emptyList()))
