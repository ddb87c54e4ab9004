package actions

import android.view.View
import app.callback.CallbackDispatcher
import callback.TeamMessageCallback
import dbl.play.model.auth.AuthRepositoryLegacy
import dbl.play.ui.auth.password.update.UpdatePasswordActivity

/**
 * Click listener whose kind says which screen's action runs; kind 2 submits the password form of
 * the target UpdatePasswordActivity.
 */
class ActionListener(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        val activity = target as UpdatePasswordActivity
        // Without an existing password the current-password field is hidden and sends nothing.
        val currentPassword =
            if (activity.hasPassword) activity.currentPasswordField.text.toString() else null
        activity.swipeRefresh.isRefreshing = true
        val presenter = activity.passwordPresenter
        // The dispatcher stores the new session and closes the screen, or shows the error.
        val dispatcher = CallbackDispatcher(kind, presenter)
        presenter.addCall(
            AuthRepositoryLegacy.updatePassword(
                currentPassword,
                activity.newPasswordField.text.toString(),
                activity.confirmPasswordField.text.toString(),
                object : TeamMessageCallback<Any?> {
                    override fun onComplete(result: Any?) = dispatcher.onSuccess(result)

                    override fun onCompleteError(message: String) = dispatcher.showMessage(message)
                }
            )
        )
    }
}
