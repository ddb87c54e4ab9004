package deeplink

import app.match.click.MatchTabType

/** Opens a match on its statistics tab. */
object MatchStatisticsLink : MatchTabLink("/app/match/[0-9]+/statistics", MatchTabType.STATISTICS)
