/*
 * Vote entry whose id, not candidateId, becomes its IdHolder value; rank and url may be null.
 */
package app.school

data class Vote(
    val id: Long,
    val candidateId: Long,
    val title: String,
    val logo: String,
    val rank: Int?,
    val theme: String,
    val status: Status,
    val url: String?
) : IdHolder(id)
