package app.deviceid

/** The keys of the entries kept in the device-keyed preferences; a sign-out removes them all. */
enum class PreferenceKey {
    ACADEMY_ACCOUNT,
    ACADEMY_SELECTED_STUDENT_INDEX,
    FRIEND_FINDER_PURCHASE_DO_NOT_SHOW_CHECKED,
}
