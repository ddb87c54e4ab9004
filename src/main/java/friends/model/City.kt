/*
 * Holds a city's id and name as one Serializable value.
 */
package friends.model

import java.io.Serializable

data class City(
    val id: Long,
    val name: String,
) : Serializable
