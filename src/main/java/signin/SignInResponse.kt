package signin

import availability.ConnectionStatus
import common.ResolveAccountResponse

/** The answer to a sign-in: its [status] and, on success, the account that was resolved. */
class SignInResponse(@JvmField val status: ConnectionStatus, @JvmField val resolveAccountResponse: ResolveAccountResponse?)
