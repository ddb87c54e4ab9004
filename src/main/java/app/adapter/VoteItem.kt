package app.adapter

/**
 * One voting of a public profile: its title and image, the voting theme that opens it, the rank
 * reached and the voting's status. id is passed to HeaderBase.
 */
data class VoteItem(
    val id: Long,
    val title: String,
    val image: String,
    val theme: String,
    val subtitle: String,
    val votes: String
) : HeaderBase(id)
