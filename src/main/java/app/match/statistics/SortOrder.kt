package app.match.statistics

/**
 * The order of a sorted statistics list, the items of ItemDiffCallback's kind 20, which compares
 * them by ordinal. No caller names a constant yet.
 */
enum class SortOrder
