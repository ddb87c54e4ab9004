package sorting.comparators

/** Names of files that start with a zero-padded counter, so that their first characters order them. */
object FileNames {
    /** The width of that counter: the ten digits of the largest Int. */
    const val PREFIX_LENGTH = 10
}
