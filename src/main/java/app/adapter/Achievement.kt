/*
 * Describes one achievement entry and passes its id to HeaderBase.
 */
package app.adapter

data class Achievement(
    val id: Long,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val image: String
) : HeaderBase(id)
