package app.order

import androidx.fragment.app.DialogFragment
import org.koin.core.parameter.parametersOf

/**
 * Callbacks of the product screen. Kind 0 gives its view model's parameters: the product id the
 * screen was opened with. Kind 1 dismisses the add-to-cart sheet once it has added the product, and
 * has the cart reloaded. The caller's expected type stands for what its kind gives.
 */
class FragmentCallback<T>(private val fragment: StoreProductFragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> parametersOf(fragment.requireArguments().getLong("store-product-id"))
        else -> {
            (fragment.parentFragmentManager.findFragmentByTag("store-add-to-cart") as DialogFragment?)?.dismiss()
            fragment.viewModel.setEvent(StockSingleton.REFRESH_CART)
        }
    } as T
}
