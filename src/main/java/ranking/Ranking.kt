package ranking

/**
 * An entry with a rank; higher ranks come first.
 */
interface Ranking {
    val rank: Int
}
