/*
 * Value for one vote stage, printed as Status(…).
 */
package app.vote.ui

data class VoteStatus2(val id: Long, val name: String, val totalVotes: Int) {

    override fun toString(): String = "Status(id=$id, name=$name, totalVotes=$totalVotes)"
}
