package matchoverview

import callback.DataCallback
import dbl.play.model.match.MatchRepositoryLegacy
import retrofit2.Call

/** The overview tab of the match screen: the competitions of the series in the region. */
class MatchOverviewFragment : CompetitionListFragment() {

    override fun request(seriesId: Int?, regionId: Int?, callback: DataCallback<Any?>): Call<*> =
        MatchRepositoryLegacy.competitions(seriesId, regionId, callback)
}
