package comments

import android.view.View
import dbl.play.model.comment.Comment

/** Told when a comment, or a reply under a comment, is tapped. */
interface CommentClickListener {
    fun onCommentClick(view: View, comment: Comment)
    fun onCommentChildClick(view: View, parent: Comment, target: Comment)
}
