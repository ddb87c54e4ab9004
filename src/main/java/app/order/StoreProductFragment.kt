/*
 * Hosts the store product dialog screen on the MVI base class. onViewCreated wires the toolbar,
 * refresh, tabs, related-product list and the three action buttons. renderState maps each
 * StoreProductState onto the bound views, and renderEvent handles one-off events: toasts, the
 * add-to-cart sheet, a confirm dialog, a cart refresh and checkout navigation. StockViewModel
 * drives this screen, while a StoreViewModel feeds the toolbar and is refreshed on REFRESH_CART.
 */
package app.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.activity.result.contract.ActivityResultContracts
import app.deeplink.BasePlayerController
import app.events2.AndroidUiUtils
import app.expedition.ViewModelInitializer as ExpeditionViewModelInitializer
import app.home.adapter.ResultCallback
import app.home.adapter.SectionAdapter
import sections.ObserverAdapter
import app.mvi.MviDialogFragment
import app.paging.SpacingItemDecoration
import app.session.DpUtils
import app.store.ItemClickCallback
import app.store.MenuActionHandler
import app.store.StoreViewModel
import app.store.cart.AddToCartBottomSheet
import app.store.request.Checkout as CheckoutRoute
import app.store2.CartContextProvider as FragmentProducer
import app.order.ItemClickHandler
import app.store2.ViewModelInitializer
import app.store2.StoreActionTask
import app.format.CoroutineLauncher as TextFormats
import app.ui.binding.StoreProductBinding
import app.ui.click2.ProductAdapter
import com.bumptech.glide.c_2
import com.google.android.gms.internal.play_billing.z_2
import work.AppUtils
import util.NetworkUtils as ViewBindingDelegates
import util.ViewFinder
import app.order.Toast as Toast2

public class StoreProductFragment :
  MviDialogFragment<StockViewModel, StoreProductState, StockBase>() {

  public val binding: StoreProductBinding by
    ViewBindingDelegates.viewBinding(this, ProductBindingFunction.bindFunction)

  /**
   * Both view models are created on first access with LazyThreadSafetyMode.NONE, which does no
   * locking, so that first access must not race across threads.
   */
  @JvmField
  val productViewModelLazy: Lazy<StoreViewModel> =
    lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, FragmentProducer(this, 14), 5) as () -> StoreViewModel)

  private val viewModelLazy: Lazy<StockViewModel> = lazy(
    LazyThreadSafetyMode.NONE,
    ExpeditionViewModelInitializer(this, FragmentProducer(this, 15), FragmentCallback(this, 0), 9)
  )

  /**
   * Registered in a field initializer because registerForActivityResult has to be called before
   * the fragment is created; the launcher is used later by the confirm dialog in renderEvent.
   */
  private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback())

  override val viewModel: StockViewModel
    get() = viewModelLazy.value

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reading viewModel here forces the StockViewModel to be created in onCreate, before any view
    // exists.
    val productId = viewModel.storeProductId
    val data = bundleOf("product_id" to productId)
    c_2.a.logEvent("store_product_view", data)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // attachToRoot is false because the fragment itself attaches the returned view to the
    // container.
    val view = inflater.inflate(2114191376, container, false)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val bundle = this.binding
    val toolbar = bundle.toolbar.toolbar
    ViewFinder.setupToolbar(requireActivity(), toolbar, getString(2114322480), true)
    val activity = this.requireActivity()
    // Tied to viewLifecycleOwner, so the menu provider is removed when the view is destroyed and
    // is not stacked again when the view is re-created.
    activity.addMenuProvider(MenuActionHandler(0, activity), viewLifecycleOwner)
    // Observes the StoreViewModel rather than this screen's view model, and stops observing with
    // the view lifecycle.
    productViewModelLazy.value.state.observe(
      viewLifecycleOwner,
      ObserverAdapter(1, ToolbarBinder(toolbar, 0))
    )
    val refreshLayout = bundle.refreshLayout
    refreshLayout.setColorSchemeResources(2131099730)
    refreshLayout.setOnRefreshListener(StoreActionTask(this, 9))
    bundle.tabLayout.addOnTabSelectedListener(ProductTabListener(this))
    val recyclerProgress = bundle.recyclerProgress
    val footerText = getString(2114322481)
    recyclerProgress.form.setText(footerText)
    val onProductClick = ProductCallback(this, 1)
    val recyclerView = recyclerProgress.recyclerView
    // The 4 dp value converted to pixels is used for all four spacing arguments.
    val spacing = DpUtils.dpToPx(recyclerView.getContext(), 4)
    recyclerView.addItemDecoration(SpacingItemDecoration(spacing, spacing, spacing, spacing))
    // renderState relies on this adapter being a ProductAdapter when it submits related products.
    recyclerView.setAdapter(ProductAdapter(onProductClick))
    val buyNowButton = bundle.buyNowButton
    z_2.a(buyNowButton, viewLifecycleOwner)
    buyNowButton.setOnClickListener(ActionClickListener(this, 0))
    val addToCartButton = bundle.addToCartButton
    z_2.a(addToCartButton, viewLifecycleOwner)
    addToCartButton.setOnClickListener(ActionClickListener(this, 1))
    bundle.shippingLink.setOnClickListener(ActionClickListener(this, 2))
  }

  /**
   * Applies a whole state snapshot. A null product or null relatedProducts leaves those parts of
   * the screen as they were, while status is applied on every call.
   */
  override fun renderState(state: StoreProductState) {
    val product = state.product
    if (product != null) {
      val imageItems = this.binding
      val onImageClick = ItemClickHandler(this, product, 0)
      // A new image adapter is built on every render that has a product, and the indicator is
      // re-attached so it follows the new adapter.
      val imageAdapter = SectionAdapter(product.imagePreviews, ItemClickCallback(12, onImageClick), 2)
      val pager = imageItems.pager
      pager.setAdapter(imageAdapter)
      imageItems.indicator.setViewPager2(pager)
      imageItems.productName.setText(product.name)
      this.showProductName(product.description)
      val priceText = TextFormats.formatPrice(product.price)
      imageItems.priceText.setText(priceText)
      val originalPrice = product.originalPrice
      // The discount block and its text depend only on originalPrice; when originalPrice is null,
      // the text is set to null.
      imageItems.discountLayout.setVisibility(if (originalPrice != null) 0 else 8)
      val originalPriceText = if (originalPrice != null) TextFormats.formatPrice(originalPrice) else null
      imageItems.discountText.setText(originalPriceText)
      val stock = product.stock
      val quantity = stock.amount
      val stockLabel = String.format("Stock: %d", quantity)
      val stockText = imageItems.stockText
      stockText.setText(stockLabel)
      val stockContext = stockText.getContext()
      val lowerLimit = stock.lowerLimit
      // Text color and background use the same test. With amount 5 and lowerLimit 5 the test is
      // false, so the second color and background apply; with amount 6 the first pair applies.
      stockText.setTextColor(
        ContextCompat.getColor(stockContext, if (quantity > lowerLimit) 2131100334 else 2131099773)
      )
      stockText.setBackgroundResource(if (quantity > lowerLimit) 2114060314 else 2114060315)
      // Without shipping info the second tab has nothing to show.
      if (product.shippingInfo == null) {
        val tabLayout = imageItems.tabLayout
        // Guarded because renderState runs for every new state, and removeTabAt needs a tab at
        // that position.
        if (tabLayout.getTabAt(1) != null) {
          tabLayout.removeTabAt(1)
        }
      }
      val contact = product.seller
      // A null seller is treated the same as a seller without a whatsappLink.
      imageItems.shippingLink.setVisibility(if (contact?.whatsappLink != null) 0 else 8)
      // An amount of zero or less disables both buttons and switches the add-to-cart label. For
      // example, amount 0 disables both buttons and amount 1 enables them.
      imageItems.buyNowButton.setEnabled(!(stock.amount <= 0))
      val addToCartButton = imageItems.addToCartButton
      addToCartButton.setEnabled(!(stock.amount <= 0))
      addToCartButton.setText(getString(if (stock.amount <= 0) 2114322471 else 2114322437))
    }
    val relatedProducts = state.relatedProducts
    if (relatedProducts != null) {
      val recyclerProgress = binding.recyclerProgress
      val adapter = recyclerProgress.recyclerView.getAdapter()
      // The cast assumes the ProductAdapter installed in onViewCreated.
      if (adapter != null) {
        (adapter as ProductAdapter).submitList(relatedProducts)
      }
      recyclerProgress.layout.setVisibility(0)
    }
    val status = state.status
    // IDLE and REFRESHING pass false to both button helpers and differ only in the refreshing
    // flag; each loading status passes true only to its own button's helper.
    if (status == StockDestination.IDLE) {
      this.binding.refreshLayout.setRefreshing(false)
      this.setBuyNowEnabled(false)
      this.setAddToCartEnabled(false)
    } else if (status == StockDestination.REFRESHING) {
      this.binding.refreshLayout.setRefreshing(true)
      this.setBuyNowEnabled(false)
      this.setAddToCartEnabled(false)
    } else if (status == StockDestination.BUY_NOW_LOADING) {
      this.setBuyNowEnabled(true)
    } else {
      if (status != StockDestination.ADD_TO_CART_LOADING) {
        // Any status outside these four stops rendering with NoWhenBranchMatchedException.
        throw NoWhenBranchMatchedException()
      }
      this.setAddToCartEnabled(true)
    }
  }

  override fun renderEvent(event: StockBase) {
    // Toast, OpenOptionBottomSheet and OpenCheckoutEvent are matched by type and the two
    // StockSingleton values by equality; any other event throws.
    if (event is Toast2) {
      val context = this.getContext()
      if (context != null) {
        AppUtils.showToastWithDuration(0, context, event.message)
      }
    } else if (event is OpenOptionBottomSheet) {
      // The sheet gets a kind 1 FragmentCallback for dismissal and a kind 0 ProductCallback, which
      // opens the checkout for the id it is given.
      val onDismiss = FragmentCallback<Unit>(this, 1)
      val onCheckout = ProductCallback(this, 0)
      AddToCartBottomSheet(event.product, onDismiss, onCheckout as (Long?) -> Unit)
        .show(getParentFragmentManager(), "store-add-to-cart")
    } else if (event == StockSingleton.LAUNCH_FOR_RESULT) {
      val context = this.getContext()
      if (context != null) {
        AndroidUiUtils.showConfirmDialog(context, activityResultLauncher)
      }
    } else if (event == StockSingleton.REFRESH_CART) {
      // REFRESH_CART is emitted by loadProductState after a successful add to cart, so the
      // StoreViewModel reloads.
      productViewModelLazy.value.refresh()
    } else {
      if (event !is OpenCheckoutEvent) {
        throw NoWhenBranchMatchedException()
      }
      val context = this.getContext()
      if (context != null) {
        BasePlayerController.sendCommand(CheckoutRoute(context, event.checkoutId))
      }
    }
  }

  /**
   * Writes the given text, passed through TextFormats.fromHtml, into descriptionText; renderState
   * uses it for the description, and the tab listener uses it for the description or the shipping
   * info.
   */
  public fun showProductName(description: String) {
    binding.descriptionText.setText(TextFormats.fromHtml(description, 63))
  }

  /**
   * Called only from the status branches of renderState, with true only during
   * ADD_TO_CART_LOADING.
   */
  private fun setAddToCartEnabled(enabled: Boolean) {
    val addToCartButton = binding.addToCartButton
    val addToCartLabel = requireContext().getString(2114322437)
    z_2.p(addToCartButton, enabled, addToCartLabel, 0, 12)
  }

  /**
   * Called only from renderState's status branches; unlike the add-to-cart helper, it also passes
   * a color resolved from the context.
   */
  private fun setBuyNowEnabled(enabled: Boolean) {
    val buyNowButton = binding.buyNowButton
    val buyNowLabel = requireContext().getString(2114322441)
    z_2.p(buyNowButton, enabled, buyNowLabel, ContextCompat.getColor(requireContext(), 2131099768), 4)
  }

  public companion object
}
