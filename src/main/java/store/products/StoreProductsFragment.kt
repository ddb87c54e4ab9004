/*
 * Shows one category's products in a list, with type filter chips, pull-to-refresh and endless
 * paging, all driven by ProductsViewModel through the MVI base class. onViewCreated wires the
 * views once: product taps and next-page loads both go through ProductsClickHandler, which calls
 * back into viewModel. renderState then redraws the chips, list, count and refresh spinner from
 * each StoreProductsState, and renderEvent shows Toast events. pagingScrollListener and
 * typeAdapter are kept as fields so that the click handler and renderState can reach them after
 * setup.
 */
package store.products

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.expedition.ServiceListAdapter
import app.expedition.ViewModelInitializer as ViewModelFactoryInitializer
import app.mvi.MviDialogFragment
import app.order.ToolbarBinder
import app.paging.EndlessScrollListener
import app.paging.SpacingItemDecoration
import app.session.DpUtils
import app.store.MenuActionHandler
import app.store.StoreViewModel
import app.store2.CartContextProvider
import app.store2.StoreActionTask
import app.store2.ViewModelInitializer
import app.store3.OrderTabCallbacks
import app.store4.StoreProductsFilterSheet
import app.ui.binding.FragmentStoreProductsBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import deeplink3.LazyArgument
import sections.ObserverAdapter
import util.NetworkUtils as ViewBindingDelegates
import util.ViewFinder
import emptystate.bindIconAndText
import emptystate.hideScrollView
import emptystate.showScrollView
import work.AppUtils

class StoreProductsFragment : MviDialogFragment<ProductsViewModel, StoreProductsState, Toast>() {
    /**
     * Cleared in onDestroyView so the fragment holds no sheet past the life of its view.
     */
    @JvmField var filterSheet: StoreProductsFilterSheet? = null
    /**
     * Read by ProductsClickHandler, which resets it before new filter params load from page 1.
     */
    @JvmField var pagingScrollListener: EndlessScrollListener? = null
    /**
     * Holds the products list adapter so renderState can submit lists to it; it stays null until
     * onViewCreated runs, and renders before then skip the submit.
     */
    var typeAdapter: ServiceListAdapter? = null
    /**
     * NONE skips synchronization, so these lazy values must be read from a single thread, which is
     * the main thread in fragment callbacks.
     */
    private val storeViewModel: StoreViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(
            this,
            CartContextProvider(this, 17),
            6
        ) as () -> StoreViewModel
    )
    private val productsViewModel: ProductsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryInitializer(
            this,
            CartContextProvider(this, 18),
            LazyArgument(12, this),
            11
        )
    )
    /**
     * Built from the view by StoreProductsBindingFunction, which throws if any required child is
     * missing.
     */
    private val binding: FragmentStoreProductsBinding by ViewBindingDelegates.viewBinding(this, StoreProductsBindingFunction)

    /**
     * ProductsClickHandler reaches the view model through this property.
     */
    override val viewModel: ProductsViewModel get() {
        return productsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(2114191379, container, false)

    override fun onDestroyView() {
        filterSheet = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        ViewFinder.setupToolbar(
            requireActivity(),
            binding.toolbar.toolbar,
            arguments?.getString("store-products-title") ?: getString(2114322432),
            true
        )
        val hostActivity = requireActivity()
        val b = Lifecycle.State.DESTROYED
        // Tying the provider to viewLifecycleOwner removes its menu entries when this view is
        // destroyed.
        hostActivity.addMenuProvider(MenuActionHandler(0, hostActivity), viewLifecycleOwner)
        // Observing with viewLifecycleOwner stops the toolbar updates together with the view.
        storeViewModel.state.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                2,
                ToolbarBinder(
                    binding.toolbar.toolbar,
                    1
                )
            )
        )
        val refresh: SwipeRefreshLayout = binding.refresh
        refresh.setColorSchemeResources(2131099730)
        refresh.setOnRefreshListener(StoreActionTask(this, 10))
        binding.linear.root.setOnClickListener(StoreClickListener(this, 1))
        binding.card.setOnClickListener(StoreClickListener(this, 0))
        binding.chipGroup.setOnCheckedStateChangeListener(
            OrderTabCallbacks(
                this,
                binding
            )
        )
        val recycler: RecyclerView = binding.recycler
        // Index 0 makes a tap on a product send a route command with that product's id.
        val clickHandler = ProductsClickHandler(this, 0)
        val serviceListAdapter = ServiceListAdapter(2, clickHandler)
        typeAdapter = serviceListAdapter
        recycler.setAdapter(serviceListAdapter)
        // 4 dp is converted to pixels for this device and used as spacing on all four sides of
        // each item.
        val dpToPx = DpUtils.dpToPx(recycler.context, 4)
        recycler.addItemDecoration(SpacingItemDecoration(dpToPx, dpToPx, dpToPx, dpToPx))
        val layoutManager = recycler.getLayoutManager()
        val loadClickHandler =
            ProductsClickHandler(this, 1)
        // The !! requires the RecyclerView to already have a layout manager, since none is set in
        // this method; index 1 makes reaching the end of the list load currentPage + 1.
        val scrollListener = EndlessScrollListener(layoutManager!!, loadClickHandler)
        recycler.addOnScrollListener(scrollListener)
        // Stored so that applying a new filter can reset paging back to page 1.
        pagingScrollListener = scrollListener
    }

    override fun renderEvent(event: Toast) {
        val context: Context? = context
        // Events that arrive while the fragment is detached have no context and are dropped.
        if (context != null) {
            AppUtils.showToastWithDuration(0, context, event.message)
        }
    }

    override fun renderState(state: StoreProductsState) {
        val productTypes: List<ProductType>? = state.productTypes
        // Chips are rebuilt from scratch whenever types are present, so old chips never pile up.
        if (productTypes != null) {
            val chipGroup: ChipGroup = binding.chipGroup
            chipGroup.removeAllViews()

            val chip1 = layoutInflater.inflate(2114191391, chipGroup, false) as Chip
            // The first chip gets id 0, starts checked and carries no ProductType tag.
            chip1.setId(0)
            chip1.setText(getString(2114322451))
            chip1.setChecked(true)
            chipGroup.addView(chip1)
            for (product: ProductType in productTypes) {
                val chip = layoutInflater.inflate(2114191391, chipGroup, false) as Chip
                // Each type chip uses its type id as its view id (type 7 gets id 7) and keeps the
                // type as its tag.
                chip.setId(product.id.toInt())
                chip.setText(product.name)
                chip.setTag(product)
                val selectedProductType: ProductType? = state.selectedProductType
                if (selectedProductType != null && product.id == selectedProductType.id) {
                    chip.setChecked(true)
                }
                chipGroup.addView(chip)
            }
        }
        val list: List<Product>? = state.products
        // A null list leaves the shown list and count untouched; any list, even an empty one,
        // shows the recycler (0 is View.VISIBLE) and hides the empty-state view.
        if (list != null) {
            typeAdapter?.submitList(list)
            binding.recycler.setVisibility(0)
            hideScrollView(binding.scroll)
            val text: TextView = binding.productCount
            text.setVisibility(0)
            val integer: Int? = state.totalProducts
            // A totalProducts of 42 shows "42 Products"; a null total clears the text.
            text.setText(if (integer != null) integer.toString() + " Products" else null)
        }
        val cartStatus = state.status
        // Idle is compared with its shared INSTANCE, while loading and Empty are matched by type.
        if (cartStatus == IdleState.INSTANCE) {
            binding.refresh.setRefreshing(false)
        } else if (cartStatus is LoadingState) {
            binding.refresh.setRefreshing(true)
        } else if (cartStatus is Empty) {
            binding.refresh.setRefreshing(false)
            binding.recycler.setVisibility(8)
            binding.productCount.setVisibility(8)
            val scroll = binding.scroll
            showScrollView(scroll)
            bindIconAndText(scroll, 2114060335, cartStatus.message)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /** The argument that holds the id of the category whose products are listed. */
        const val SOURCE_ID_ARG = "store-products-category"
    }
}
