/*
 * Holds a team's name and logo string, Serializable so that Match can be too.
 */
package distributor.ticket

import java.io.Serializable

data class Team(
    val name: String,
    val logo: String
) : Serializable
