package app.breakdown

/**
 * The pages of a match's box score, in tab order: the AI breakdowns, the roster, minutes played,
 * then one page per statistic.
 */
enum class BreakdownType {
    BREAKDOWNS,
    MINUTES,
    PLAYED,
    POINTS,
    ASSISTS,
    REBOUNDS,
    FIELD_GOALS,
    THREE_POINTS,
    FREE_THROWS,
    STEALS,
    BLOCKS,
    TURNOVERS,
    OFFENSIVE_REBOUNDS,
    DEFENSIVE_REBOUNDS,
    FOULS,
    TRUE_SHOOT,
    EFFECTIVE_FIELD_GOAL,
}
