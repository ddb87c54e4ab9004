/*
 * Shows a paged list of videos on top of BaseListActivity. onCreate puts the refresh layout,
 * recycler and empty view into the base class fields and creates the presenter. onStart loads the
 * current page while videos is still null. A tap on a row shares its title and url, toggles its
 * like, or opens it with AppUtils.openYoutubeVideo and records a detail call. Liking needs a
 * logged-in session; without one the REQUEST_CODE_VIDEO_LIKE call is made instead of the toggle.
 */
package dbl.play.ui.video.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.BaseListActivity
import app.ui.list.ItemActionListener
import app.billing.BillingTaskHandler
import app.billing.MultiCallback
import app.click.ChapterReadPresenter
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.R
import dbl.play.model.video.LocalVideo
import dbl.play.model.video.VideoRepositoryLegacy
import network.NetworkUtils
import prefs.AuthSessionManager
import app.callback2.MediaDownloadUtils
import work.AppUtils

class VideoActivity : BaseListActivity(), ItemActionListener {

    lateinit var videoPresenter: ChapterReadPresenter

    /**
     * While this stays null, each onStart loads the current page again.
     */
    var videos: List<LocalVideo>? = null

    override fun isPaginated() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, R.string.label_video)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        swipeRefresh = findViewById(R.id.layout_refresh)
        recyclerView = findViewById(R.id.recycler)
        // Fixed size means changes to the items do not resize the recycler itself.
        recyclerView.setHasFixedSize(true)

        attachEmptyView(findViewById(R.id.view_empty))

        videoPresenter = ChapterReadPresenter()
        videoPresenter.view = this

        val params = Bundle()
        params.putString("source", intent.getStringExtra("source"))
        c_2.a.logEvent("video_list_view", params)
    }

    override fun onStart() {
        super.onStart()

        // onStart runs every time the screen becomes visible, so this null check is the only thing
        // that decides whether it fetches.
        if (videos == null) {
            loadCurrentPage()
        }
    }

    override fun onItemAction(position: Int, view: View, item: Any?) {
        // Every item is cast to LocalVideo, so an item of any other type throws
        // ClassCastException.
        val video = item as LocalVideo
        when (view.id) {
            R.id.image_share -> {
                MediaDownloadUtils.shareText(this, video.title + " " + video.url, BillingTaskHandler(6, video))
            }
            R.id.image_like -> {
                if (!AuthSessionManager.isLoggedIn()) {
                    z_2.k(this,
                        REQUEST_CODE_VIDEO_LIKE, null)
                } else {
                    // The local flag flips right after the repository call, without waiting for a
                    // response, and then the whole list is redrawn.
                    val id = video.id.toString()
                    if (video.isLiked) {
                        VideoRepositoryLegacy.unlike(id)
                        video.isLiked = false
                    } else {
                        VideoRepositoryLegacy.like(id)
                        video.isLiked = true
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
            else -> {
                // A tap on any other part of the row opens the video and records a detail call for
                // its id. It then logs the id, title and a fixed source.
                AppUtils.openYoutubeVideo(this, video.url)
                
                VideoRepositoryLegacy.detail(video.id)
                
                val params = Bundle()
                params.putLong("content_id", video.id.toLong())
                params.putString("content_title", video.title)
                params.putString("source", "Video List Page")
                c_2.a.logEvent("video_item_view", params)
            }
        }
    }

    /**
     * Offline, the network error is shown and no page is requested. The page number comes from the
     * base class.
     */
    override fun loadCurrentPage() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkError()
            return
        }

        (videoPresenter.view as VideoActivity).setRefreshing(true)
        // The refreshing state is turned on before the request is queued, and the results come
        // back through the presenter.
        videoPresenter.addRequest(VideoRepositoryLegacy.videos(page, null, MultiCallback(7, videoPresenter)))
    }

    public override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    companion object {

        private const val REQUEST_CODE_VIDEO_LIKE = 3
    }
}
