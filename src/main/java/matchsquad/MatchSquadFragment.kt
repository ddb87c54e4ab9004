package matchsquad

import callback.DataCallback
import dbl.play.model.match.MatchRepositoryLegacy
import matchoverview.CompetitionListFragment
import retrofit2.Call

/** The squad tab of the match screen: the competitions of the series that have standings. */
class MatchSquadFragment : CompetitionListFragment() {

    override fun request(seriesId: Int?, regionId: Int?, callback: DataCallback<Any?>): Call<*> =
        MatchRepositoryLegacy.standingsCompetitions(regionId, seriesId, callback)
}
