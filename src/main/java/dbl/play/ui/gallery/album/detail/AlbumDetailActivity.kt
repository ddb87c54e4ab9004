/*
 * Shows the photos of one album in a three-column grid, loaded in a single request rather than by
 * page. The caller must supply the album id in the "album-id" extra, which createIntent sets.
 * onCreate reads that id, sets up the list, creates the AlbumDetailState presenter and then loads
 * right away. The share menu item acts only once the presenter holds a loaded album.
 */
package dbl.play.ui.gallery.album.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.detail.AlbumDetailCallback
import app.album.detail.AlbumDetailListener
import app.album.detail.AlbumDetailState
import checks.IntentChecks
import app.ui.binding3.AlbumDetailBinding
import app.ui.list.BaseListActivity
import decoration.SpacingItemDecoration
import app.delegate.TypedDelegate as AlbumDetailShareHandler
import app.callback2.MediaDownloadUtils as ShareUtils
import util.NetworkUtils
import util.ViewFinder
import dbl.play.R
import dbl.play.model.photo.PhotoAlbum
import dbl.play.model.photo.PhotoRepositoryLegacy
import work.AppUtils
import app.session.DpUtils

class AlbumDetailActivity : BaseListActivity() {

  var presenter: AlbumDetailState? = null
  /**
   * Stays 0 until onCreate reads the extra.
   */
  var albumId: Long = DEFAULT_VALUE.toLong()
  var category: PhotoAlbum.Category? = null

  /**
   * LazyThreadSafetyMode.NONE skips locking. The binding is first used in onCreate, which inflates
   * it.
   */
  val binding: AlbumDetailBinding by
      lazy(LazyThreadSafetyMode.NONE) { AlbumDetailBinding.inflate(layoutInflater) }

  /**
   * This is registered as a property initializer, during construction. Activity result launchers
   * must be registered before the activity is started. Results go to AlbumDetailListener.
   */
  val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AlbumDetailListener(this))

  override fun isPaginated(): Boolean {
    // The whole album arrives in one request, so no further pages are asked for.
    return false
  }

  override fun createLayoutManager(): RecyclerView.LayoutManager {
    return GridLayoutManager(this, 3)
  }

  override fun loadCurrentPage() {
    if (!NetworkUtils.isNetworkAvailable(this)) {
      AppUtils.showToast(this)
      return
    }

    val presenter = presenter ?: return
    val currentAlbumId = albumId
    // Turns the refresh indicator on through the presenter's activity before the request goes out.
    presenter.activity.setRefreshing(true)
    presenter.addRequest(
        PhotoRepositoryLegacy.albumDetail(
            currentAlbumId, AlbumDetailCallback(presenter, 0), AlbumDetailCallback(presenter, 1)))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // Checks for the extra before reading it. Without the extra, getLongExtra would quietly return
    // 0.
    IntentChecks.checkArgument(this, intent.hasExtra("album-id"))

    albumId = intent.getLongExtra("album-id", DEFAULT_VALUE.toLong())

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    ViewFinder.setupToolbar(this, toolbar, getString(R.string.explore_photo_gallery), true)

    swipeRefresh = binding.swipeRefresh
    recyclerView = binding.recyclerView

    val smallPadding = DpUtils.dpToPx(this, 2)
    // Sides and top get 2dp and the bottom gets 64dp, so the last row can scroll clear of the
    // bottom edge.
    val bottomPadding = DpUtils.dpToPx(this, 64)
    recyclerView.setPadding(smallPadding, smallPadding, smallPadding, bottomPadding)
    recyclerView.addItemDecoration(SpacingItemDecoration(smallPadding))
    attachEmptyView(findViewById(R.id.empty_view))
    emptyState.setImage(R.drawable.ic_image)
    emptyState.show()

    // The presenter has to be assigned before the next line's load, because loadCurrentPage
    // returns early while it is null.
    presenter = AlbumDetailState(this).also { basePresenter = it }

    loadCurrentPage()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.album_detail_menu, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.album_detail_action_share -> {
        // Until the presenter exists and has an album, share does nothing and falls through to
        // super.
        val presenter = presenter ?: return super.onOptionsItemSelected(item)
        val album = presenter.album ?: return super.onOptionsItemSelected(item)

        // The album's shareUrl gets tracking parameters added. For example, ".../album/5" becomes
        // ".../album/5?utm_source=app&utm_medium=gallery_sharer".
        ShareUtils.shareText(
            this,
            "${album.shareUrl}?utm_source=app&utm_medium=gallery_sharer",
            AlbumDetailShareHandler(13, album))
      }
    }
    return super.onOptionsItemSelected(item)
  }

  companion object {
    const val DEFAULT_VALUE = 0

    /** Opens the album [albumId]; [origin] is the screen it is opened from. */
    @JvmStatic
    fun createIntent(albumId: Long, context: Context, origin: String?): Intent =
      Intent(context, AlbumDetailActivity::class.java).putExtra("album-id", albumId).putExtra("source", origin)
  }
}
