package util

/** Texts of a quest team's standing. */
object AccountHolder {

    /** The ordinal suffix of [rank]: "st" for 1 and 21, "nd" for 2, "rd" for 3, "th" for 11 to 13 and the rest. */
    @JvmStatic
    fun formatRank(rank: Int): String = when {
        rank % 100 in 11..13 -> "th"
        rank % 10 == 1 -> "st"
        rank % 10 == 2 -> "nd"
        rank % 10 == 3 -> "rd"
        else -> "th"
    }
}
