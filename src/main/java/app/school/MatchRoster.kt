/*
 * Competition roster whose list accepts any IdHolder, so Header and RosterItem entries can be
 * mixed.
 */
package app.school

data class MatchRoster(
	val id: Long,
	val competition: String,
	val competitionType: String,
	val rosters: List<IdHolder>
)
