/*
 * Each suspend method passes its argument unchanged to the VoteApi call of the same name and
 * converts the response with toBaseDataResult. The class holds no state beyond the API, so the
 * calls are independent and can run in any order.
 */
package repository

import app.vote.VoteApi
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

class NetworkRepository(
    private val dataSource: VoteApi,
) : IRepository {

    suspend fun getVoteHistory(vid: Int) =
        dataSource.getVoteHistory(vid).toBaseDataResult()

    suspend fun getVoteHome() =
        dataSource.getVoteHome().toBaseDataResult()

    suspend fun getLatestVoteUpdates() =
        dataSource.getLatestVoteUpdates().toBaseDataResult()

    suspend fun getVoteDetail(vid: Long) =
        dataSource.getVoteDetail(vid).toBaseDataResult()

    /**
     * A null sinceVid is passed on as is; its meaning is left to VoteApi.
     */
    suspend fun getVoteList(sinceVid: Long?) =
        dataSource.getVoteList(sinceVid).toBaseDataResult()

    suspend fun storeVote(vid: Long) =
        dataSource.storeVote(vid).toBaseDataResult()
}
