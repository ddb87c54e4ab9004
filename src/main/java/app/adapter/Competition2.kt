/*
 * Describes one competition entry and passes its id to HeaderBase.
 */
package app.adapter

data class Competition(
    val id: Long,
    val title: String,
    val type: String,
    val team: String,
    val role: String,
    val achievement: String?
) : HeaderBase(id)
