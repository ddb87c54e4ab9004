/*
 * Serializable ticket class with an id, a name and the image the audience sheet loads.
 */
package app.ticket

import java.io.Serializable

data class Class(
    val id: Long,
    val name: String,
    val image: String
) : Serializable
