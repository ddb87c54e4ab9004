/*
 * Holds a match's type and its two teams, and is Serializable for use in bundles.
 */
package distributor.ticket

import java.io.Serializable

data class Match(
    val type: Type,
    val teamA: Team,
    val teamB: Team
) : Serializable
