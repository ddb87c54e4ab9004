package app.stats

/**
 * One statistic's entry; ViewComparator(10) sorts entries by [value], largest first.
 */
class StatEntry(val value: Int)
