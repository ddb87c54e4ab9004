/*
 * Turns the results of a presenter's requests into screen updates. Each callback reads the view
 * from target, a ChapterReadPresenter, at the moment the result arrives, and casts it to the
 * activity or fragment that kind selects. In onSuccess, every branch first clears the screen's
 * refresh or loading indicator and then returns if the screen is finishing or not added, so a late
 * answer does not change a closing screen. Any kind other than 0, 3, 6, 7 and 9 is treated as the
 * bracket pager, and onFailure handles only kinds 6 and 9 itself.
 */
package app.dispatch

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import app.billing.RefreshRunnable
import app.click.ChapterReadPresenter
import app.deeplink2.UserLink
import app.events2.AndroidUiUtils
import app.ui.adapter.MultiViewTypeAdapter
import bracket.BracketPagerFragment
import bracket.BracketSectionFragment
import callback.DataCallback
import com.bumptech.glide.Glide
import dbl.play.model.UserLegacy
import dbl.play.model.comic.Comic
import dbl.play.model.comic.ComicsResponse
import dbl.play.model.comment.CommentResponse
import dbl.play.model.standings.Bracket
import dbl.play.ui.comic.detail.ComicDetailActivity
import dbl.play.ui.comic.list.ComicsActivity
import dbl.play.ui.comment.CommentsActivity
import dbl.play.ui.event.EventRegistrationActivity
import dbl.play.ui.scan.ScannerActivity
import parcel.BundleParcels
import tabs.SectionPagerAdapter
import dbl.play.R

/**
 * One callback type for several screens; [kind] picks the branch and [target] is cast to what that
 * branch expects. Kinds 0, 3, 6, 9 and 25 answer a ChapterReadPresenter's request for a comic, the
 * comics page, a comments page, the events and the brackets; kind 7 the players a scanned code
 * found. Kind 10 only carries an input content source, and kind 11 holds a slot in [robots].
 */
class TaskDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : DataCallback<Any?> {

    /**
     * Nothing in this class reads or writes this field.
     */
    @JvmField
    var robots: Any? = null

    /**
     * target stays null here, and every callback casts target to ChapterReadPresenter, so an
     * instance built this way cannot take results.
     */
    constructor(kind: Int) : this(kind, null)

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: Any?) {
        val view = (target as ChapterReadPresenter).view
        when (kind) {
            0 -> {
                val activity = view as ComicDetailActivity
                // The spinner is cleared before the finishing check, so it stops on every answer.
                activity.setRefreshing(false)
                if (activity.isFinishing) return
                val comic = data as Comic
                activity.comic = comic
                // Glide.with(activity) ties the cover load to the activity's lifecycle.
                Glide.with(activity).load(comic.imagePath).into(activity.coverImage)
                // Each success replaces the chapter list's adapter with one built for the new
                // comic.
                val adapter = ComicDetailAdapter(comic, activity)
                activity.adapter = adapter
                activity.chapterList.adapter = adapter
            }
            3 -> {
                val activity = view as ComicsActivity
                activity.setRefreshing(false)
                if (activity.isFinishing) return
                val response = data as ComicsResponse
                // Page 1, or no adapter yet, builds the list with the featured comic as its header;
                // later pages append.
                if (activity.page == 1 || activity.adapter == null) {
                    // The list is copied into the activity's own ArrayList, so later pages append
                    // to it and not to the response. For example, two pages of 20 comics leave 40
                    // in the list.
                    activity.comics = ArrayList(response.comics)
                    val adapter = MultiViewTypeAdapter(response.featured, activity.comics, activity)
                    activity.adapter = adapter
                    activity.recyclerView.adapter = adapter
                } else {
                    activity.comics.addAll(response.comics)
                    // Appending only notifies the existing adapter; the featured header from page
                    // 1 stays.
                    activity.adapter.notifyDataSetChanged()
                }
            }
            6 -> {
                val activity = view as CommentsActivity
                activity.setRefreshing(false)
                if (activity.isFinishing) return
                val response = data as CommentResponse
                activity.response = response
                activity.recyclerView.visibility = View.VISIBLE
                activity.setComments(response.comments)
                activity.updateCount(response.totalComments)
            }
            7 -> {
                val activity = view as ScannerActivity
                activity.setLoading(false)
                if (activity.isFinishing) return
                // The scanned code names one player: the first one found is opened.
                val player = (data as List<*>)[0] as UserLegacy
                // Index 0 of an empty list throws IndexOutOfBoundsException. The player's id is
                // widened to Long for the link.
                AndroidUiUtils.openUriWithHandler(UserLink(activity, player.id.toLong()).playbackUri, activity, null)
            }
            9 -> {
                val activity = view as EventRegistrationActivity
                activity.setLoading(false)
                if (activity.isFinishing) return
                // Selecting an event loads its series.
                activity.eventSpinner.adapter = ArrayAdapter(activity, R.layout.layout_callback_dispatcher, data as List<Any?>)
            }
            else -> {
                val fragment = view as BracketPagerFragment
                // The runnable is posted, so it runs on the refresh layout's queue after this
                // callback. It is posted before the isAdded check, so it runs even when the
                // fragment has left.
                fragment.refreshLayout.post(RefreshRunnable(fragment, false, 16))
                if (!fragment.isAdded) return
                fragment.loadingView.dismiss()
                // One page per bracket; each page knows how many matches the page before it holds.
                val brackets = data as List<*>
                val pages = ArrayList<Any?>()
                for (i in brackets.indices) {
                    val arguments = Bundle()
                    arguments.putInt("section_position", i)
                    arguments.putParcelable("bracket", BundleParcels.wrap(brackets[i]))
                    // For brackets with 8, 4 and 2 matches, the pages get 0, 8 and 4. The previous
                    // element must be a Bracket or the cast throws.
                    arguments.putInt("previous_section_size", if (i == 0) 0 else (brackets[i - 1] as Bracket).matches.size)
                    val page = BracketSectionFragment()
                    page.arguments = arguments
                    pages.add(page)
                }
                // The child fragment manager owns the pages because they sit inside this fragment.
                val adapter = SectionPagerAdapter(fragment.childFragmentManager, 1)
                adapter.sections = brackets
                adapter.source = pages
                // The adapter gets its sections and pages before the pager sees it, so the pager's
                // first layout has all of them.
                fragment.pagerAdapter = adapter
                fragment.pager.adapter = adapter
            }
        }
    }

    override fun onError(message: String?) {
        val view = (target as ChapterReadPresenter).view
        when (kind) {
            0 -> {
                val activity = view as ComicDetailActivity
                activity.setRefreshing(false)
                // The toast appears only while the activity is still open.
                if (!activity.isFinishing) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
            3 -> (view as ComicsActivity).let {
                it.setRefreshing(false)
                it.showError(message)
            }
            6 -> (view as CommentsActivity).let {
                it.setRefreshing(false)
                it.showError(message)
            }
            7 -> (view as ScannerActivity).let {
                it.setLoading(false)
                // toString turns a null message into the text "null".
                it.showMessage(message.toString())
            }
            9 -> (view as EventRegistrationActivity).let {
                it.setLoading(false)
                it.showMessage(message.toString())
            }
            else -> {
                val fragment = view as BracketPagerFragment
                fragment.refreshLayout.post(RefreshRunnable(fragment, false, 16))
                // A detached fragment gets only the posted refresh runnable and no message.
                if (fragment.isAdded) fragment.loadingView.setMessage(message)
            }
        }
    }

    override fun onFailure(message: String?) {
        // Kinds other than 6 and 9 treat a failure exactly as an error.
        when (kind) {
            6 -> ((target as ChapterReadPresenter).view as CommentsActivity).let {
                it.setRefreshing(false)
                // Comments report a failure through onLoadFailed, not through the showError used
                // for errors.
                it.onLoadFailed(message)
            }
            9 -> ((target as ChapterReadPresenter).view as EventRegistrationActivity).let {
                it.setLoading(false)
                // Event registration reports a failure through showStatus, not through
                // showMessage.
                it.showStatus(message.toString())
            }
            else -> onError(message)
        }
    }
}
