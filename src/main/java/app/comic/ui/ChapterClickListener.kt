/*
 * Handles a click on a chapter-reader control, choosing the action by the kind fixed at
 * construction. Kind 0 opens comments for the chapter's content and logs it, 1 and 2 ask the
 * activity's presenter to load the previous or next chapter of its comic, and any other kind
 * toggles the like.
 */
package app.comic.ui

import android.content.Intent
import android.view.View
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.model.ContentRepository
import dbl.play.model.comic.Chapter
import dbl.play.ui.comic.read.ChapterReadActivity
import dbl.play.ui.comment.CommentsActivity
import prefs.AuthSessionManager

internal class ChapterClickListener(
    private val activity: ChapterReadActivity,
    private val chapter: Chapter,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val contentId = chapter.contentId
                activity.startActivity(
                    Intent(activity, CommentsActivity::class.java).apply {
                        putExtra("content_id", contentId)
                    }
                )
                // The logged pairs repeat the content id and add the title, and they are built
                // only after the comments screen has been started.
                val bundle = X1_2.d(
                    Pair("content_id", chapter.contentId),
                    Pair("content_title", chapter.title)
                )
                c_2.a.logEvent("comic_chapter_comment", bundle)
            }
            1 -> {
                activity.presenter.loadChapter(
                    activity.comicId,
                    chapter.previousChapter.id
                )
            }
            2 -> {
                activity.presenter.loadChapter(
                    activity.comicId,
                    chapter.nextChapter.id
                )
            }
            else -> {
                // A logged-out click ends at z_2.k and returns, leaving isLiked and the repository
                // untouched.
                if (!AuthSessionManager.isLoggedIn()) {
                    z_2.k(activity, 111111, null)
                    return
                }
                // The flag is flipped first and its new value picks the call: an unliked chapter
                // becomes liked and goes to like, a liked one goes to unlike.
                chapter.isLiked = !chapter.isLiked
                if (chapter.isLiked) {
                    ContentRepository.like(chapter.contentId)
                } else {
                    ContentRepository.unlike(chapter.contentId)
                }
                // Rebinding after the change lets the activity show the new like state.
                activity.bindChapter(chapter)
            }
        }
    }
}
