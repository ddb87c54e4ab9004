package responses

/**
 * The answer to a request that changes a team: [onVerified] gets the team's new verification,
 * [onWarning] the message of a request that failed.
 */
interface TeamMessageCallback : callback.TeamMessageCallback<Any?> {

    fun onVerified(detail: Any?)

    fun onWarning(message: String?)

    override fun onComplete(result: Any?) = onVerified(result)

    override fun onCompleteError(message: String?) = onWarning(message)
}
