package app.groupchat

/** Whether the group room list is loading. */
enum class GroupListViewStatus {
    LOADING,
    LOADED
}
