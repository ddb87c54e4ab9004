/*
 * Shows the coin packages as a two-column grid and hosts the verifying dialog used while a
 * purchase is checked. The presenter is created in onCreate, so it exists before onViewCreated
 * starts the first load. Each load goes through CoinRepositoryLegacy with three
 * CoinPackagesCallback instances, whose modes choose between success and error handling. The
 * attached context supplies the listener that the completed-purchase path notifies.
 */
package app.coin.purchase2

import app.ui.list.BaseListFragment

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.billing.MultiCallback
import app.billing.RefreshRunnable
import app.session.DpUtils
import dbl.play.model.coin.CoinRepositoryLegacy
import dbl.play.ui.widget.recyclerView.EmptyRecyclerView

import decoration.SpacingItemDecoration
import network.NetworkUtils
import work.AppUtils

class CoinPackagesFragment : BaseListFragment() {
  lateinit var presenter: CoinPackagesPresenter
  @JvmField
  var progressDialog: ProgressDialog? = null
  /**
   * When set, its connection is ended in onDetach.
   */
  var googleBilling: MultiCallback? = null

  var listener: CardActionListener? = null

  override fun isPaginated(): Boolean = false

  override fun createLayoutManager(): RecyclerView.LayoutManager {
    return GridLayoutManager(requireContext(), 2)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter = CoinPackagesPresenter(this)
    (this as BaseListFragment).presenter = presenter
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(2131558601, container, false)
    swipeRefresh = view.findViewById<SwipeRefreshLayout>(2131362787)
    recyclerView = view.findViewById<EmptyRecyclerView>(2131362471)
    // The list gets 12 dp of padding on every side, and the decoration below adds 4 dp between
    // items.
    val additionalSpacing = DpUtils.dpToPx(requireContext(), 12)
    recyclerView.setPadding(
      additionalSpacing,
      additionalSpacing,
      additionalSpacing,
      additionalSpacing
    )
    val itemSpacing = DpUtils.dpToPx(requireContext(), 4)
    recyclerView.addItemDecoration(SpacingItemDecoration(itemSpacing))
    attachEmptyView(view.findViewById<View>(2131362224))
    emptyState.setImage(2131231581)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    loadCurrentPage()
  }

  override fun onAttach(context: Context) {
    // Fails fast when the host context does not implement CardActionListener, and this happens
    // before super.onAttach runs.
    listener = context as? CardActionListener ?: throw IllegalArgumentException("Context must implement ${CardActionListener::class.java.simpleName}")
    super.onAttach(context)
  }

  override fun onDetach() {
    listener = null
    googleBilling?.endConnection()
    super.onDetach()
  }

  override fun loadCurrentPage() {
    // When offline, it shows a notice and starts no request, so the refresh indicator is left as
    // it was.
    if (!NetworkUtils.isConnected(requireContext())) {
      val context = requireContext()
      AppUtils.showNoConnection(context)
      return
    }
    presenter.fragment.setRefreshing(true)
    // The returned call handle is registered with the presenter through addCall.
    presenter.addCall(CoinRepositoryLegacy.packages(CoinPackagesCallback(presenter, 0), CoinPackagesCallback(presenter, 1), CoinPackagesCallback(presenter, 2)))
  }

  fun showVerifying(show: Boolean) {
    // A detached fragment ignores the request, because building the dialog needs a context.
    if (!isAdded) return
    // The dialog is built once and reused on later calls; it cannot be cancelled, so only
    // showVerifying(false) dismisses it.
    if (progressDialog == null) {
      val dialog = ProgressDialog(requireContext())
      dialog.setMessage("Verifying")
      dialog.setCancelable(false)
      progressDialog = dialog
    }
    // Showing or hiding is posted to the UI thread through RefreshRunnable.
    requireActivity().runOnUiThread(RefreshRunnable(show, this))
  }

}
