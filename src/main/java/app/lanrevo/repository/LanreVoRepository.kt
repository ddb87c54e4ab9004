package app.lanrevo.repository

import dbl.play.core.domain.IRepository
import lanrevo.LanreVoApi
import network.mapping.toBaseDataResult

/** The event passports from the server: the list, one passport's detail, its challenges and its gifts. */
class LanreVoRepository(private val api: LanreVoApi) : IRepository {

    suspend fun getEventPassports(page: Int) = api.getPassportList(page).toBaseDataResult()

    suspend fun fetchEvent(id: Long) = api.getPassportDetail(id).toBaseDataResult()

    suspend fun fetchChallenges(id: Long) = api.getPassportChallenges(id).toBaseDataResult()

    suspend fun getGifts(id: Long) = api.getPassportGifts(id).toBaseDataResult()
}
