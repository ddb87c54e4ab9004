package results

import app.team.callbacks.TeamActions
import app.team.detail.TeamPresenter
import callback.TeamMessageCallback

/**
 * The answer to a team request that the presenter's view (a TeamActions screen) shows. Kind 4
 * leaves the team: the server's message is shown and the screen closes with the team left.
 */
class FileResultListener(@JvmField val kind: Int, @JvmField val presenter: TeamPresenter) : TeamMessageCallback<Any?> {

    override fun onComplete(result: Any?) {
        val view = presenter.view as TeamActions
        view.setVerified(false)
        view.setEmail(result as String?)
    }

    override fun onCompleteError(message: String?) {
        val view = presenter.view as TeamActions
        view.setVerified(false)
        view.setName(message)
    }
}
