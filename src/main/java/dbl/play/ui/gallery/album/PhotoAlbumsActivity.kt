/*
 * Shows photo albums in a two-column grid and loads them one page at a time, with page numbering
 * left to BaseListActivity. onCreate sets up the list and empty state, then creates the
 * ChapterReadPresenter. onStart requests a page only while albums is null. Each load goes to
 * PhotoRepositoryLegacy.albums with three PhotoAlbumsCallback instances, indexed 0 to 2, and the
 * request is registered on the presenter.
 */
package dbl.play.ui.gallery.album

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.click.ChapterReadPresenter
import dbl.play.ui.search.SearchActivityLegacy.Type as AddressUpdatedEvent
import app.session.DpUtils
import app.ui.list.BaseListActivity
import content.PhotoAlbumsCallback
import dbl.play.R
import dbl.play.model.photo.PhotoRepositoryLegacy
import dbl.play.ui.search.SearchActivityLegacy
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView
import decoration.SpacingItemDecoration
import util.NetworkUtils
import util.ViewFinder
import work.AppUtils

class PhotoAlbumsActivity : BaseListActivity() {

  var presenter: ChapterReadPresenter? = null
  /**
   * onStart starts a load only while this is null.
   */
  var albums: ArrayList<*>? = null

  override fun isPaginated(): Boolean {
    return true
  }

  override fun createLayoutManager(): RecyclerView.LayoutManager {
    return GridLayoutManager(this, 2)
  }

  override fun loadCurrentPage() {
    // Without a network the method shows a toast and returns before the refresh indicator is set,
    // so no spinner is left running.
    if (!NetworkUtils.isNetworkAvailable(this)) {
      AppUtils.showToast(this)
      return
    }

    // Before onCreate assigns the presenter, a load does nothing.
    val presenter = presenter ?: return
    // Reads the base class's current page once, so the request uses the page as it was when the
    // load began.
    val currentPage = page
    (presenter.view as PhotoAlbumsActivity).setRefreshing(true)
    presenter.addRequest(
        PhotoRepositoryLegacy.albums(
            currentPage,
            PhotoAlbumsCallback(presenter, 0),
            PhotoAlbumsCallback(presenter, 1),
            PhotoAlbumsCallback(presenter, 2)))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.gallery_photo_list_activity)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    ViewFinder.setupToolbar(this, toolbar, getString(R.string.explore_photo_gallery), true)

    swipeRefresh = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
    recyclerView = findViewById<EmptyRecyclerView>(R.id.recycler_view)

    // The same 6dp value sets the outer padding and the gap between grid cells.
    val padding = DpUtils.dpToPx(this, 6)
    recyclerView.setPadding(padding, padding, padding, padding)
    recyclerView.addItemDecoration(SpacingItemDecoration(padding))
    attachEmptyView(findViewById(R.id.empty_view))
    emptyState.setImage(R.drawable.ic_image)
    emptyState.show()

    // The presenter is kept both here and in basePresenter.
    presenter = ChapterReadPresenter(this).also { basePresenter = it }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.explore_menu, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.explore_action_search -> {
        val intent =
            Intent(this, SearchActivityLegacy::class.java).apply {
              // The search screen receives AddressUpdatedEvent.PHOTO under the "search_type" key.
              putExtra("search_type", AddressUpdatedEvent.PHOTO)
            }
        startActivity(intent)
      }
    }
    // Returns super's result even after the search item was handled.
    return super.onOptionsItemSelected(item)
  }

  override fun onStart() {
    super.onStart()
    // onCreate runs before onStart, so the presenter exists by the first load.
    if (albums == null) {
      loadCurrentPage()
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
