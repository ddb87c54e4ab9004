package request

import android.view.View
import android.widget.Toast
import app.click.ChapterReadPresenter
import callback.CommentCallback
import dbl.play.ui.comment.CommentsActivity

/**
 * The answer to posting a comment; kind 7 is the comments screen. When the comment is stored the
 * input is cleared, a reply closes and the list loads again from the top; when it failed the
 * server's message is shown and the text stays for another try.
 */
class RequestCallback(@JvmField val kind: Int, @JvmField val presenter: ChapterReadPresenter) : CommentCallback<Any?> {

    override fun onResult(result: Any?) {
        val activity = presenter.view as CommentsActivity
        activity.showSending(false)
        if (activity.isFinishing) return
        activity.commentInput.text = null
        activity.childComment = null
        activity.replyBar.visibility = View.GONE
        activity.page = 1
        activity.loadCurrentPage()
    }

    override fun onResultError(message: String?) {
        val activity = presenter.view as CommentsActivity
        activity.showSending(false)
        if (!activity.isFinishing) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
