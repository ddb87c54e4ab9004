/*
 * Fetches the profile from RemoteProfileSource with no arguments and wraps the response with
 * toBaseDataResult.
 */
package app.repository2

import api.student.RemoteProfileSource
import dbl.play.core.domain.IRepository
import network.mapping.toBaseDataResult

class ProfileRepository(private val source: RemoteProfileSource) : IRepository {

    suspend fun fetchProfile() = source.fetchProfile().toBaseDataResult()
}
