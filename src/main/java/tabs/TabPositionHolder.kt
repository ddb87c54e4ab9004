package tabs

/** Keeps the position of the selected tab. */
interface TabPositionHolder {
    var selectedPosition: Int
}
