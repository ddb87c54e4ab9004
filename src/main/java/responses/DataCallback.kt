package responses

/** The answer to a request for a team: [onTeamLoaded] gets the team that came back. */
interface DataCallback : callback.DataCallback<Any?> {

    fun onTeamLoaded(result: Any?)

    override fun onSuccess(data: Any?) = onTeamLoaded(data)
}
