/*
 * Fetches a match's team payment status from the TeamPayment service, resolved once on first use,
 * and maps it with toDataResult.
 */
package app.api4

import app.api2.TeamPaymentApi
import app.api3.ApiServiceProvider
import app.api3.ServiceType
import dbl.play.core.domain.IRepository
import network.mapping.toDataResult

object TeamRepository  : IRepository{

    private val teamApi: TeamPaymentApi =
        ApiServiceProvider.getApiService(ServiceType.TeamPayment) as TeamPaymentApi

    suspend fun fetchTeam(matchId: Int) = teamApi.getTeamPaymentStatus(matchId).toDataResult()
}
