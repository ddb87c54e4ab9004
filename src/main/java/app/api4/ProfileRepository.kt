/*
 * Fetches a profile's onboarding items through the OnboardingApi passed in, and maps the response
 * with toBaseDataResult.
 */
package app.api4

import dbl.play.core.domain.IRepository
import app.api2.OnboardingApi
import network.mapping.toBaseDataResult

class ProfileRepository(private val profileService: OnboardingApi) : IRepository {

    suspend fun fetchProfile(profileId: Long) = profileService.getOnboardingItems(profileId).toBaseDataResult()
}
