package selection

/** A choice that is ranked against another one. */
abstract class Candidate {
    abstract fun compareRank(other: Candidate): Int
}
