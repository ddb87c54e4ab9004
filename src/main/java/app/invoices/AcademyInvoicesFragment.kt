/*
 * Displays a paged list of invoices with pull-to-refresh, an empty-state panel and short toasts
 * for events. Every resume asks the view model for page 1. The resulting state reaches
 * renderState, which fills the adapter and maps the status to the refresh spinner or the empty
 * panel. Taps on rows go through ReceiverDispatcher index 0, which opens the invoice by its id and
 * its status id.
 */
package app.invoices

import academy.home.ui.HomeCallback as LoadMoreCallback
import academy.invoice.ViewModelFactory as OwnerProducer
import academy.invoice.ActionRunnable as RefreshListener
import academy.invoice.ViewModelCreator as ViewModelInitializer
import academy.invoice.ArgumentSupplier as ViewModelParameters
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.viewBinding
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import ui.bindIconAndText
import ui.hideScrollView as hideEmptyView
import ui.showScrollView as showEmptyView
import dbl.play.academy.databinding.FragmentAcademyInvoicesBinding
import work.AppUtils

class AcademyInvoicesFragment :
    MviDialogFragment<InvoiceViewModel, AcademyInvoicesState, CreateAddressEvent>() {
  private val binding: FragmentAcademyInvoicesBinding by viewBinding(FragmentAcademyInvoicesBinding::bind)

  private var adapter: MultiViewAdapter? = null

  /**
   * Exposed as a plain Java field and assigned only in onViewCreated, so it is null until the view
   * exists.
   */
  @JvmField var scrollListener: EndlessScrollListener? = null

  /**
   * Created without synchronization on the first read of viewModel, so every read must come from
   * the same thread.
   */
  private val viewModelLazy = lazy(
    LazyThreadSafetyMode.NONE,
    ViewModelInitializer<InvoiceViewModel>(this, OwnerProducer(this, 1), ViewModelParameters(1, this), 1)
  )

  public override val viewModel: InvoiceViewModel get() = viewModelLazy.value as InvoiceViewModel

  public override fun renderEvent(event: CreateAddressEvent) {
    val context = context
    if (context != null) {
      AppUtils.showShortToast(0, context, event.message)
    }
  }

  override fun onResume() {
    super.onResume()

    // Page 1 is requested on every resume. With ListStateReducer index 0, that page replaces the
    // list instead of appending to it.
    val page = 1
    viewModel.loadInvoices(page)
  }

  override fun renderState(state: AcademyInvoicesState) {
    // A null item list leaves the adapter and the visible list as they are, and only the status
    // below is applied.
    state.items?.let {
      adapter?.submitList(it)
      binding.recycler.visibility = View.VISIBLE

      binding.scrollView.hideEmptyView()
    }

    when (val status = state.status) {
      IdleState.INSTANCE -> {
        setLoading(false)
      }
      is LoadingState -> {
        setLoading(true)
      }
      is EmptyState -> {
        setLoading(false)

        val message = status.message

        // Hides the list and shows the empty panel with the state's message, which may be null.
        binding.recycler.visibility = View.GONE

        binding.scrollView.showEmptyView()

        binding.scrollView.bindIconAndText(2080505960, message)
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  fun setLoading(loading: Boolean) {
    binding.srlRefresh.isRefreshing = loading
    // Showing the spinner always hides the empty panel, while turning it off leaves the panel's
    // visibility unchanged.
    if (loading) {
      binding.scrollView.hideEmptyView()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(2080636946, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val srlRefresh = binding.srlRefresh
    srlRefresh.setColorSchemeResources(2131099730)
    srlRefresh.setDistanceToTriggerSync(150)
    srlRefresh.setOnRefreshListener(RefreshListener(this, 1))

    adapter = MultiViewAdapter(0, ReceiverDispatcher(0, this))

    val recycler = binding.recycler
    recycler.adapter = adapter

    val layoutManager = recycler.layoutManager

    // The recycler must already have a layout manager from its layout, or the !! throws here.
    val listener = EndlessScrollListener(
      layoutManager!!,
      LoadMoreCallback(6, this)
    )
    recycler.addOnScrollListener(listener)
    scrollListener = listener
  }
}
