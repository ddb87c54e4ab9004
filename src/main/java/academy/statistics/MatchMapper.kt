package academy.statistics

import dbl.play.academy.data.remote.model.statistics.MatchResponse
import java.util.concurrent.TimeUnit

/**
 * Converts a [MatchResponse] to a [Match] domain model
 */
fun toMatch(origin: MatchResponse) = Match(
    id = origin.id,
    name = origin.competition.name,
    date = TimeUnit.SECONDS.toMillis(origin.date), // convert to millis
    team1 = origin.team1.let { team -> Team(id = team.id, name = team.name, score = team.score) },
    team2 = origin.team2.let { team -> Team(id = team.id, name = team.name, score = team.score) },
)
