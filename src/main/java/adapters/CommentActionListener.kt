package adapters

import android.view.View
import dbl.play.model.comment.Comment

/**
 * Told when a view of a comment row is clicked; the clicked view's id says which action it is.
 * It is the comment list's CommentListener under the names its screens implement.
 */
interface CommentActionListener : ui.adapter.CommentListener {
    override fun onCommentClick(view: View, comment: Comment) = onCommentAction(view, comment)

    override fun onCommentChildClick(view: View, parent: Comment, target: Comment) =
        onCommentAction(view, parent, target)

    fun onCommentAction(itemView: View, comment: Comment)

    /** A click in a nested row: the thread's top comment and the reply that was clicked. */
    fun onCommentAction(itemView: View, parentComment: Comment, childComment: Comment)
}
