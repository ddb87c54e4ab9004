package app.codec

/** Scores an item against a fixed reference: 1 when it matches and is supported, 0 otherwise. */
interface MatchScorer {
    fun isShowingMatching(item: Any?): Int
}
