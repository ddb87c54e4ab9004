package store.search

import app.deeplink.BasePlayerController
import app.store.request.Product as ProductRoute

/**
 * Callback for the search results list: selector 0 opens the clicked product,
 * any other selector loads the given page.
 */
class StoreSearchHandler(
    private val fragment: StoreProductSearchFragment,
    private val selector: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Selector 0 casts the argument to Product and selector 1 to an Int page; a mismatched
        // argument throws ClassCastException.
        when (selector) {
            0 -> {
                val product = p1 as Product
                val ctx = fragment.context
                // context is null once detached, so the click is dropped.
                if (ctx != null) {
                    BasePlayerController.sendCommand(ProductRoute(ctx, product.id))
                }
            }
            else -> {
                val page = p1 as Int
                val binding = fragment.viewModelLazy.value
                binding.loadPage(page)
            }
        }
    }
}
