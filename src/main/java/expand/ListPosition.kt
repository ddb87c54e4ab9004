package expand

/**
 * A row of an expandable list: [type] 1 is a child row, 2 a group's header; [childPos] is -1 for
 * a header, and [flatListPos] is the row's position in the flat list.
 */
class ListPosition private constructor(
    @JvmField val type: Int,
    @JvmField val groupPos: Int,
    @JvmField val childPos: Int,
    @JvmField val flatListPos: Int,
) {
    companion object {
        @JvmStatic
        fun obtain(type: Int, groupPos: Int, childPos: Int, flatListPos: Int) =
            ListPosition(type, groupPos, childPos, flatListPos)
    }
}
