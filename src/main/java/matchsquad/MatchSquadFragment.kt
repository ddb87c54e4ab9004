package matchsquad

/** The squad page of the match tab: the standings of the series' competitions, [match.CompetitionFragment]. */
typealias MatchSquadFragment = match.CompetitionFragment
