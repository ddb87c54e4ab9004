/*
 * Sorts highest first by comparing the second player to the first; equal values give 0.
 */
package app.sort

import app.breakdown.BreakdownType
import app.breakdown.PremiumBoxScoreFragment
import dbl.play.model.team.TeamMemberStatistic

/**
 * Orders a team's players by their value for [type], highest first.
 */
class StatComparator(
    private val fragment: PremiumBoxScoreFragment,
    private val type: BreakdownType
) : Comparator<TeamMemberStatistic> {

    override fun compare(first: TeamMemberStatistic, second: TeamMemberStatistic): Int =
        with(PremiumBoxScoreFragment) {
            // Both values become Doubles, so stats of any number type compare alike;
            // getMemberStatValue is reached through the scope that with opens.
            second.getMemberStatValue(type).toDouble().compareTo(first.getMemberStatValue(type).toDouble())
        }
}
