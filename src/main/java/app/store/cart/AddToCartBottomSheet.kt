/*
 * Shows a bottom sheet for picking a product's variant, size and quantity, then adding it to the
 * cart or checking out. Input goes to CartItemViewModel through setState, addToCart and checkout.
 * renderState redraws the sheet from each StoreAddToCartState, and renderEvent handles one-off
 * results. Variant and size chips carry their model object as the view tag, which
 * ChipSelectionListener and renderState read back. Both loading setters toggle isCancelable, so
 * the user cannot dismiss the sheet while a request runs.
 */
package app.store.cart

import C5.a_2
import J.g_2
import app.util.NetworkUtils
import androidx.core.view.OneShotPreDrawListener
import price.formatPrice
import app.mvi.MviViewBase
import app.once.UiEvent
import app.once.UiState
import app.order.Product
import app.order.StockLevel
import app.order.Variant
import app.util.dpToPx
import coil.load
import com.google.android.gms.internal.play_billing.z_2
import com.google.android.material.chip.Chip
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import work.AppUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.view.children
import kotlin.math.max

class AddToCartBottomSheet(
    val product: Product,
    private val onDismiss: () -> Unit,
    private val onProductAdded: (Long?) -> Unit
) : MviViewBase<CartItemViewModel, UiState, UiEvent>() {
    /**
     * The constructor the system recreates a shown sheet with (after a rotation or a process
     * restore). Its callbacks can't be saved, so the recreated sheet closes in onCreate.
     */
    constructor() : this(Product(0, "", arrayListOf(), "", null, StockLevel(0, 0), 0, null, null, null, null), {}, {})

    /**
     * AddToCartBindingFactory supplies the binding for this sheet's inflated view.
     */
    private val binding by NetworkUtils.viewBinding(this, AddToCartBindingFactory)
    /**
     * Koin creates the view model with this sheet's product as its definition parameter. With the
     * no-argument constructor, that is the empty placeholder product.
     */
    override val viewModel: CartItemViewModel by viewModel { parametersOf(product) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    fun setAddButtonLoading(isLoading: Boolean) {
        z_2.p(
            binding.addToCartButton,
            isLoading,
            getString(R.string.add_to_cart),
            g_2.c(requireContext(), R.color.teal_500),
            4
        )
        // Loading blocks user dismissal. renderState turns loading off for both buttons on IDLE,
        // which restores cancelability.
        isCancelable = !isLoading
    }

    fun setCheckoutLoading(isLoading: Boolean) {
        z_2.p(binding.checkoutButton, isLoading, getString(2114322437), 0, 12)
        isCancelable = !isLoading
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottomsheet_store_add_to_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The variant section shows whenever variants is non-null, even for an empty list, which
        // then has no chips.
        binding.variantLayout.visibility = if (product.variants != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The same badge instance is handed to every discounted variant chip.
        val badgeColor = g_2.c(requireContext(), R.color.grey_300)
        val badge = a_2.b(requireContext()).apply {
            j(0)
            g(badgeColor)
            h(badgeColor)
            k(requireContext().dpToPx(8))
            i(requireContext().dpToPx(4))
        }

        binding.variantChipGroup.apply {
            product.variants?.forEach { variant ->
                val chip = (layoutInflater.inflate(R.layout.item_store_chip, this, false) as Chip).apply {
                    // The tag lets ChipSelectionListener and renderState map a chip back to its
                    // Variant. Variants with no stock are listed but disabled.
                    id = variant.id.toInt()
                    text = variant.name
                    tag = variant
                    isEnabled = variant.stock > 0
                }
                addView(chip)

                // Discounted variants get a badge once the chip is laid out
                if (variant.originalPrice != null) {
                    // OneShotPreDrawListener calls ChipImageLoader once, right before the chip's
                    // first draw, then removes itself.
                    OneShotPreDrawListener.add(
                        chip,
                        ChipImageLoader(
                            chip,
                            badge,
                            chip
                        )
                    )
                }
            }
            // Kind 0 makes the listener read checked chips as variants.
            setOnCheckedStateChangeListener(ChipSelectionListener(this@AddToCartBottomSheet, 0))
        }
        binding.increaseQuantityButton.setOnClickListener {
            // There is no upper bound here. renderState disables this button once quantity reaches
            // the stock limit.
            viewModel.setState { copy(quantity = quantity + 1) }
        }
        binding.decreaseQuantityButton.setOnClickListener {
            // The value is clamped at 1: quantity 1 stays 1 instead of dropping to 0.
            viewModel.setState { copy(quantity = max(1, quantity - 1)) }
        }
        binding.addToCartButton.apply {
            z_2.a(this, viewLifecycleOwner)
            setOnClickListener {
                viewModel.addToCart()
            }
        }
        binding.checkoutButton.apply {
            z_2.a(this, viewLifecycleOwner)
            setOnClickListener {
                viewModel.checkout()
            }
        }
    }

    override fun renderEvent(event: UiEvent) {
        // A non-BaseEntry event throws ClassCastException. Entries of other subtypes are ignored.
        when (val baseEntry = event as BaseEntry) {
            is AddressUpdatedEvent -> {
                // The event's id is passed to the caller before the sheet closes itself.
                onProductAdded(baseEntry.id)
                dismiss()
            }

            is ProductAddedToCart -> {
                // The toast needs an attached context. Afterwards only the owner's onDismiss
                // callback runs; the sheet does not dismiss itself here.
                baseEntry.message?.let { message ->
                    context?.let { context ->
                        AppUtils.showToast(0, context, message)
                    }
                }
                onDismiss()
            }

            is Toast -> context?.let { context ->
                AppUtils.showToast(0, context, baseEntry.message)
            }
        }
    }

    override fun renderState(newState: UiState) {
        val state = newState as StoreAddToCartState
        val selectedVariant = state.selectedVariant
        val product = state.product
        // A variant's own image wins, otherwise the first preview is used. Null from both makes
        // coil show the fallback drawable.
        val displayImage = if (selectedVariant?.image != null) {
            selectedVariant.image
        } else {
            product.imagePreviews.firstOrNull()
        }
        binding.productImage.load(displayImage) {
            placeholder(R.drawable.ic_image_placeholder)
            error(R.drawable.ic_image_placeholder)
            fallback(R.drawable.ic_image_placeholder)
        }
        // Product stock is shown unless a variant is selected. A selected size overwrites this
        // text further down.
        binding.stockText.text =
            String.format("Stock %d", selectedVariant?.stock ?: product.stock.amount)
        binding.priceText.text = (selectedVariant?.price ?: product.price).formatPrice()
        // The original price comes only from a variant, so it stays hidden while no variant is
        // selected.
        val originalPrice = selectedVariant?.let { variant -> variant.originalPrice }
        binding.originalPriceLayout.visibility = if (originalPrice != null) View.VISIBLE else View.GONE
        binding.originalPriceText.text = originalPrice?.formatPrice()
        binding.variantInfoText.apply {
            visibility = if (selectedVariant?.promoLabel != null) View.VISIBLE else View.GONE
            text = selectedVariant?.promoLabel
        }

        binding.quantityText.text = state.quantity.toString()

        // Stock limits are read from viewModel.currentState rather than from the state passed in.
        val activeState = viewModel.currentState
        activeState as StoreAddToCartState
        val currentSize = activeState.selectedSize
        val currentVariant = activeState.selectedVariant

        // Size stock wins over variant stock, and with neither selected the limit is the
        // product stock. For
        // example, quantity 3 with size stock 3 disables increase.
        val maxStock = currentSize?.stock
            ?: currentVariant?.stock
            ?: activeState.product.stock.amount

        val canIncrease = activeState.quantity < maxStock
        binding.increaseQuantityButton.isEnabled = canIncrease

        // Decrease is disabled at quantity 1, matching the clamp in its click handler.
        val canDecrease = viewModel.currentState
        canDecrease as StoreAddToCartState
        binding.decreaseQuantityButton.isEnabled = canDecrease.quantity > 1

        if (selectedVariant != null) {
            // The chip whose tagged Variant has the selected id is checked, so the chip group
            // follows the state.
            val checkedChip = binding.variantChipGroup.children.firstOrNull { child ->
                val tag = child.tag
                tag != null && (tag as Variant).id == selectedVariant.id
            }
            if (checkedChip != null) {
                (checkedChip as Chip).isChecked = true
            }
        }
        // A selected variant's sizes replace the product's sizes. Null from both hides the size
        // section.
        val sizes = selectedVariant?.sizes ?: product.sizes
        if (sizes != null) {
            binding.sizeLayout.visibility = View.VISIBLE
            val selectedSize = state.selectedSize
            binding.sizeChipGroup.apply {
                // Size chips are rebuilt on every render, so their checked state comes only from
                // state.selectedSize.
                removeAllViews()
                sizes.forEach { size ->
                    addView((layoutInflater.inflate(R.layout.item_store_chip, this,false) as Chip).apply {
                        id = size.id.toInt()
                        text = size.name
                        tag = size
                        isEnabled = size.stock > 0

                        if (selectedSize?.id == size.id) {
                            isChecked = true
                        }
                    })
                }
                // Kind 1 sends checks to the size branch. Setting the listener again replaces the
                // one from the previous render.
                setOnCheckedStateChangeListener(ChipSelectionListener(this@AddToCartBottomSheet, 1))
            }
            if (selectedSize != null) {
                // For example, a variant with stock 10 and a selected size with stock 2 shows
                // "Stock 2".
                binding.stockText.text = String.format("Stock %d", selectedSize.stock)
            }
        } else {
            binding.sizeLayout.visibility = View.GONE
        }

        // IDLE clears loading on both buttons. ADDING and CHECKING_OUT turn on only their own
        // button and leave the other unchanged.
        when (state.status) {
            AddToCartStatus.IDLE -> {
                setAddButtonLoading(false)
                setCheckoutLoading(false)
            }

            AddToCartStatus.ADDING -> {
                setAddButtonLoading(true)
            }

            AddToCartStatus.CHECKING_OUT -> {
                setCheckoutLoading(true)
            }
        }
    }
}
