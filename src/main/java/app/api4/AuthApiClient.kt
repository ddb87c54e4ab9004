/*
 * Exposes suspend calls on the Auth user service, which is resolved once when the object is first
 * used and cast to UserApi. Each call maps its response through toBaseDataResult. refreshSession
 * deletes the account and returns that result unchanged, clearing AuthSessionManager only when the
 * result is Success.
 */
package app.api4

import app.api2.UserApi
import app.api3.ApiServiceProvider
import app.api3.ServiceType
import network.mapping.toBaseDataResult
import prefs.AuthSessionManager
import dbl.play.core.domain.DataResult

/**
 * Networking client for authentication and user account endpoints.
 */

object AuthApiClient {

    /**
     * If the provider returns anything other than a UserApi, this cast throws while the object is
     * being initialized.
     */
    private val authApi: UserApi =
        ApiServiceProvider.getApiService(ServiceType.Auth) as UserApi

    suspend fun requestLogin() = authApi.getDeleteAccountTos().toBaseDataResult()

    suspend fun requestToken() = authApi.logout().toBaseDataResult()

    suspend fun verifyEmail() = authApi.getUser().toBaseDataResult()

    suspend fun checkUsername(email: String) = authApi.resendEmailConfirmation(email).toBaseDataResult()

    // Clears the local session once the request succeeds
    suspend fun refreshSession() : DataResult<Unit>  {
        val result = authApi.deleteAccount().toBaseDataResult()
        if (result is DataResult.Success) {
            AuthSessionManager.clearSession()
        }
        return result
    }

}
