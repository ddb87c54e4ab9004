package app.groupchat

/** The group room list's state, as the list functions name it. */
typealias GroupListState = GroupListViewState
