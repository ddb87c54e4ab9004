/*
 * onViewCreated starts the first load. loadCurrentPage checks the network, shows the spinner and
 * asks CoinRepositoryLegacy for the page number held by BaseListFragment. It replaces the list for
 * page 1 and appends for later pages. The latest Call is kept so onDetach can cancel it.
 */
package dbl.play.ui.coin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback2.MediaDownloadUtils
import app.ui.adapter.MultiViewTypeAdapter
import app.ui.holder.CoinActivityClickListener
import app.ui.list.BaseListFragment
import dbl.play.model.coin.CoinActivity
import dbl.play.model.coin.CoinRepositoryLegacy
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView
import network.NetworkUtils
import retrofit2.Call
import work.AppUtils
import dbl.play.R

/**
 * The coin history of the "activities" tab of MyCoinsActivity, page by page; tapping an entry opens
 * its url, if it has one.
 */
class CoinActivitiesFragment : BaseListFragment(), CoinActivityClickListener {
  /**
   * The list handed to each new adapter. Appends to it are followed by notifyItemRangeInserted, so
   * the adapter's view of the list stays in step.
   */
  val items = ArrayList<Any?>()
  /**
   * Each load overwrites this, so only the most recent request is held here.
   */
  var call: Call<*>? = null

  override fun isPaginated(): Boolean = true

  override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The same list layout as the packages tab: refresh, list and empty view.
    val view = inflater.inflate(R.layout.layout_coin_activities_fragment, container, false)
    swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
    recyclerView = view.findViewById<EmptyRecyclerView>(R.id.recyclerView_02a7)
    attachEmptyView(view.findViewById<View>(R.id.includedView_01b0))
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    loadCurrentPage()
  }

  override fun loadCurrentPage() {
    // With no connection the load stops before the spinner starts, and call keeps its previous
    // value.
    if (!NetworkUtils.isConnected(requireContext())) {
      AppUtils.showNoConnection(requireContext())
      return
    }
    setRefreshing(true)
    // Captured before the request so the callback checks the page it actually asked for, even if
    // page changes while the request runs.
    val loadedPage = page
    call = CoinRepositoryLegacy.activities(loadedPage, { activities ->
      if (isAdded) {
        // The first page, as after a refresh, starts the list again.
        if (loadedPage == 1 || adapter == null) {
          items.clear()
          items.addAll(activities)
          adapter = MultiViewTypeAdapter(items, this)
          recyclerView.adapter = adapter
        } else {
          // For example, with 20 items held and 10 new ones, start is 20 and positions 20 to 29
          // are announced as inserted.
          val start = items.size
          items.addAll(activities)
          adapter.notifyItemRangeInserted(start, activities.size)
        }
      }
      // The spinner stops even when the fragment is no longer added; only the list update is
      // skipped.
      setRefreshing(false)
    }, { message ->
      onError(message)
      // The two failure callbacks differ only in sending the message to onError or to showError.
      // Both stop the spinner.
      setRefreshing(false)
    }, { message ->
      showError(message)
      setRefreshing(false)
    })
  }

  override fun onDetach() {
    // Cancels the last request loadCurrentPage started. A null call means no request has been made
    // yet.
    call?.cancel()
    super.onDetach()
  }

  override fun invoke(item: Any?) {
    // Items reaching this listener are cast to CoinActivity; any other type throws
    // ClassCastException.
    MediaDownloadUtils.openUrl(requireContext(), (item as CoinActivity).url)
  }
}
