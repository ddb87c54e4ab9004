/*
 * Groups the in-progress, incoming and finished stages, printed as Summary(…).
 */
package app.vote.ui

data class VoteSummary(val onProgress: VoteStatus2, val incoming: VoteStatus2, val finished: VoteStatus2) {

    override fun toString(): String = "Summary(onProgress=$onProgress, incoming=$incoming, finished=$finished)"
}
