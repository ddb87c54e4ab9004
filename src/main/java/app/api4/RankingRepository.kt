/*
 * Forwards school calls to the SchoolApi passed in at construction, so the caller decides which
 * API instance each repository uses. Every method passes its arguments on unchanged and maps the
 * response with toBaseDataResult.
 */
package app.api4

import dbl.play.core.domain.IRepository
import app.api2.SchoolApi
import network.mapping.toBaseDataResult

class RankingRepository(private val rankingService: SchoolApi) : IRepository {

    suspend fun fetchVotes(votingId: Long, schoolId: Int) = rankingService.getSchoolVotings(votingId, schoolId).toBaseDataResult()

    suspend fun fetchFeed(postId: Long, page: Int) = rankingService.getSchoolNews(postId, page).toBaseDataResult()

    suspend fun fetchRankings(schoolId: Long, page: Int) = rankingService.getSchoolRosters(schoolId, page).toBaseDataResult()

    /**
     * Returns the school profile from getSchoolProfile, looked up by tokenId.
     */
    suspend fun fetchProfile(tokenId: Long) = rankingService.getSchoolProfile(tokenId).toBaseDataResult()

    suspend fun fetchAchievements(gameId: Long, page: Int) = rankingService.getSchoolAchievements(gameId, page).toBaseDataResult()

    suspend fun fetchSchedule(seriesId: Long, round: Int) = rankingService.getSchoolMatches(seriesId, round).toBaseDataResult()

    suspend fun fetchGallery(matchId: Long, page: Int) = rankingService.getSchoolGallery(matchId, page).toBaseDataResult()
}
