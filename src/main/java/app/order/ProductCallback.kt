/*
 * Click callbacks for the product screen that turn a clicked value into a navigation command sent
 * through BasePlayerController. The kind chosen at construction fixes both the argument type
 * expected and the route built.
 */
package app.order

import app.deeplink.BasePlayerController
import app.store.request.Checkout as CheckoutRoute
import app.store.request.Product as ProductRoute

/**
 * Kind 0 opens the checkout for a given id, any other kind opens the clicked related product.
 */
internal class ProductCallback(
  private val fragment: StoreProductFragment,
  private val kind: Int,
) : Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    when (kind) {
      0 -> {
        // p1 must be a Number here; any other type fails the cast.
        val checkoutId = (p1 as Number).toLong()
        val context = fragment.context
        // Without a context the fragment is not attached, so the click is dropped without
        // navigating.
        if (context != null) {
          BasePlayerController.sendCommand(CheckoutRoute(context, checkoutId))
        }
      }
      else -> {
        val product = p1 as RelatedProduct
        val context = fragment.context
        if (context != null) {
          val productId = product.id
          BasePlayerController.sendCommand(ProductRoute(context, productId))
        }
      }
    }
  }
}
