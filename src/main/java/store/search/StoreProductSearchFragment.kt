/*
 * Shows a searchable, paged product list in a dialog fragment, using a view model it reads through
 * viewModelLazy. submitSearch resets paging, stores the keyword and loads page 1. After that, the
 * scroll listener asks for further pages through StoreSearchHandler, and list clicks go through a
 * second handler. renderState fills the list whenever products are present, then maps the status
 * to the refresh spinner or an empty-result view, while renderEvent shows messages as toasts.
 */
package store.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.events2.AndroidUiUtils
import app.expedition.ServiceListAdapter
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.paging.SpacingItemDecoration
import app.session.DpUtils
import app.store.MenuActionHandler
import app.store.StateReducer
import app.store2.CartContextProvider
import app.store2.StoreActionTask
import app.store2.ViewModelInitializer
import toast.ToastUtils
import app.ui.binding.FragmentStoreProductSearchBinding
import com.bumptech.glide.c_2
import dbl.play.store.R
import work.AppUtils
import util.NetworkUtils

class StoreProductSearchFragment : MviDialogFragment<LoadedState, StoreProductSearchState, ToastEvent>() {

    companion object {
        /**
         * Applies a new search keyword, loads page 1 and logs the search.
         */
        @JvmStatic
        fun submitSearch(fragment: StoreProductSearchFragment, keyword: String) {
            val viewModel = fragment.viewModelLazy.value
            // A new keyword always loads from page 1, and paging starts again from there.
            val page = 1
            // The listener is null until onViewCreated has run, so before then this call is
            // skipped.
            fragment.scrollListener?.reset()
            // The keyword is stored even when empty, so clearing the search updates state without
            // loading or logging anything.
            viewModel.setState(StateReducer(14, keyword))
            if (keyword.length >= 1) {
                viewModel.loadPage(page)
            }
            if (keyword.length >= 1) {
                // Each non-empty search is logged as a store_search event carrying the keyword.
                c_2.a.logEvent("store_search", bundleOf(
                    "keyword" to keyword
                ))
            }
        }
    }

    var adapter: ServiceListAdapter? = null
    @JvmField var scrollListener: EndlessScrollListener? = null
    private val binding: FragmentStoreProductSearchBinding by NetworkUtils.viewBinding(this, StoreSearchBinder.BINDER)
    /**
     * NONE mode skips locking, so the first read must happen on a single thread; the companion and
     * StoreSearchHandler read this field directly rather than through the viewModel property.
     */
    @JvmField internal val viewModelLazy: Lazy<LoadedState> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, CartContextProvider(this, 19), 7) as () -> LoadedState
    )

    override val viewModel: LoadedState
        get() = viewModelLazy.value

    /**
     * Hides the scroll container when loading starts but never shows it again when loading stops;
     * only the empty status in renderState shows it.
     */
    private fun setLoading(loading: Boolean) {
        val content = binding
        content.refreshLayout.setRefreshing(loading)
        if (loading) {
            AndroidUiUtils.hideScrollView(content.scrollContainer)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_store_product_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.setupToolbar(
            activity = requireActivity(),
            binding = binding.toolbar.target as Toolbar,
            defaultTitleRes = null,
            showHome = false
        )
        requireActivity().addMenuProvider(
            MenuActionHandler(2, this),
            viewLifecycleOwner
        )
        binding.refreshLayout?.let { s ->
            s.setColorSchemeResources(R.color.teal_200)
            s.setOnRefreshListener(StoreActionTask(this, 11))
        }
        // Two StoreSearchHandler instances share this fragment: selector 0 opens a clicked
        // product, and selector 1 loads the page the scroll listener asks for.
        binding.productList.let { listView ->
            val adapter = ServiceListAdapter(
                3,
                StoreSearchHandler(this, 0)
            )
            this.adapter = adapter
            listView.adapter = adapter
            val actionIgnored = listView.getContext()
            val spacing = DpUtils.dpToPx(actionIgnored, 4)
            listView.addItemDecoration(
                SpacingItemDecoration(
                    spacing,
                    spacing,
                    spacing,
                    spacing
                )
            )
            // A layout manager must already be set on the list from the layout, or this !! throws.
            val manager = listView.getLayoutManager()!!
            val scroller = EndlessScrollListener(
                manager,
                StoreSearchHandler(this, 1)
            )
            listView.addOnScrollListener(scroller)
            // Kept so that submitSearch can reset paging when a new keyword is entered.
            this.scrollListener = scroller
        }
    }

    override fun renderEvent(event: ToastEvent) {
        // The event is dropped when the fragment is no longer attached to a context.
        val safeContext = getContext()
        if (safeContext != null) {
            ToastUtils.showToast(
                0,
                safeContext,
                event.message
            )
        }
    }

    override fun renderState(state: StoreProductSearchState) {
        val currentState = state
        // A non-null product list is shown whatever the status, which is handled separately below;
        // a null list leaves the current views as they are.
        currentState.products?.let {
            adapter?.submitList(it)
            binding.let { _binding ->
                _binding.productList.setVisibility(View.VISIBLE)
                AndroidUiUtils.hideScrollView(_binding.scrollContainer)
                _binding.countText.setVisibility(View.VISIBLE)
                // For example, a total of 25 gives "25 Products", while a null total sets the text
                // to null.
                _binding.countText.text = state.totalProducts?.let { "${it} Products" }
            }
        }
        // Any other status type leaves the spinner and the views unchanged.
        when (val status = currentState.status) {
            AttendanceItem -> setLoading(false)
            is AddressLoadedEvent -> setLoading(true)
            is EmptyState -> {
                setLoading(false)
                binding.let { scrollContainer ->
                    scrollContainer.productList.setVisibility(View.GONE)
                    scrollContainer.countText.setVisibility(View.GONE)
                    val container = scrollContainer.scrollContainer
                    AndroidUiUtils.showScrollView(container)
                    AndroidUiUtils.bindIconAndText(
                        container,
                        R.drawable.ic_search,
                        status.message
                    )
                }
            }
        }
    }
}
