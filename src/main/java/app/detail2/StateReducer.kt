/*
 * Returns an updated copy of a screen state, with the change picked by the kind fixed when the
 * reducer is built. Each call casts its argument to the type its kind expects and builds a new
 * value from it. It covers the order screen, add-to-cart, orders, payment, shipment,
 * payment-method and product-detail states. Most kinds change only the status, while a few also
 * move the selected variant, size or quantity.
 */
package app.detail2

import app.dialog.StorePaymentState
import app.dialog.ViewStates
import app.store.cart.StoreAddToCartState as AddToCartState
import app.store.cart.AddToCartStatus
import app.store.product.ProductDetailState
import app.store.product.ProductDetailStatus
import app.store3.StoreOrdersState
import app.store3.HomeStateKind as StoreOrdersStatus
import app.ui.home.StoreShipmentState
import app.ui.home.ShipmentStatus as StoreShipmentStatus
import chatlist.StorePaymentMethodState
import chatlist.StorePaymentMethodStatus

/**
 * kind picks which state type is expected and what it becomes. A state of another type throws
 * ClassCastException. Any kind outside 0..28 is treated as the add-to-cart state set to IDLE.
 */
class StateReducer(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        // Kind 0 returns the order screen state to FIRST, which the fragment renders by stopping
        // both the refresh spinner and the button loading look.
        0 -> (state as StoreOrderState).copy(status = ViewState.FIRST)
        1 -> {
            val current = state as AddToCartState
            current.copy(status = AddToCartStatus.ADDING)
        }
        2 -> {
            val current = state as AddToCartState
            current.copy(status = AddToCartStatus.IDLE)
        }
        // Kinds 3, 4, 6 and 7 give the same result, the orders state back to Idle; only kind 5
        // sets Loading.
        3 -> (state as StoreOrdersState).copy(status = StoreOrdersStatus.Idle)
        4 -> (state as StoreOrdersState).copy(status = StoreOrdersStatus.Idle)
        5 -> (state as StoreOrdersState).copy(status = StoreOrdersStatus.Loading)
        6 -> (state as StoreOrdersState).copy(status = StoreOrdersStatus.Idle)
        7 -> (state as StoreOrdersState).copy(status = StoreOrdersStatus.Idle)
        8 -> {
            // The payment state is rebuilt through its constructor from paymentInfo alone, with
            // the view state set to active; kind 9 does the same with idle.
            val current = state as StorePaymentState
            StorePaymentState(current.paymentInfo, ViewStates.active)
        }
        9 -> {
            val current = state as StorePaymentState
            StorePaymentState(current.paymentInfo, ViewStates.idle)
        }
        10 -> {
            // As in the payment case, the shipment state is rebuilt from its details, here with
            // Loading; kind 11 sets Idle.
            val current = state as StoreShipmentState
            StoreShipmentState(current.details, StoreShipmentStatus.Loading)
        }
        11 -> {
            val current = state as StoreShipmentState
            StoreShipmentState(current.details, StoreShipmentStatus.Idle)
        }
        12 -> (state as StorePaymentMethodState).copy(status = StorePaymentMethodStatus.Loading)
        13 -> (state as StorePaymentMethodState).copy(status = StorePaymentMethodStatus.Idle)
        // Kinds 14 to 21 set the product detail status: 14 Idle, 17 Loading, 20 Failed, and the
        // rest Ready.
        14 -> (state as ProductDetailState).copy(status = ProductDetailStatus.Idle)
        15 -> (state as ProductDetailState).copy(status = ProductDetailStatus.Ready)
        16 -> (state as ProductDetailState).copy(status = ProductDetailStatus.Ready)
        17 -> (state as ProductDetailState).copy(status = ProductDetailStatus.Loading)
        18 -> (state as ProductDetailState).copy(status = ProductDetailStatus.Ready)
        19 -> (state as ProductDetailState).copy(status = ProductDetailStatus.Ready)
        20 -> (state as ProductDetailState).copy(status = ProductDetailStatus.Failed)
        21 -> (state as ProductDetailState).copy(status = ProductDetailStatus.Ready)
        22 -> {
            // Preselect the first in-stock variant and option; without one, fall back to the product's own options
            val current = state as AddToCartState
            val product = current.product
            // Example: two variants with stock 0 and 3, the second holding sizes with stock 0 and
            // 2, select the second variant and its second size. If the found variant has no
            // in-stock size, or there is no in-stock variant, that variant (possibly null) is
            // still kept and the size comes from the product's own sizes.
            val variant = product.variants?.firstOrNull { it.stock > 0 }
            val option = variant?.sizes?.firstOrNull { it.stock > 0 }
            if (option != null) {
                current.copy(selectedVariant = variant, selectedSize = option, status = AddToCartStatus.IDLE)
            } else {
                current.copy(
                    selectedVariant = variant,
                    selectedSize = product.sizes?.firstOrNull { it.stock > 0 },
                    status = AddToCartStatus.IDLE
                )
            }
        }
        23 -> {
            val current = state as AddToCartState
            // The quantity moves by one with no bound checked here, so 2 becomes 3; kind 24 turns
            // 2 into 1.
            current.copy(quantity = current.quantity + 1, status = AddToCartStatus.IDLE)
        }
        24 -> {
            val current = state as AddToCartState
            current.copy(quantity = current.quantity - 1, status = AddToCartStatus.IDLE)
        }
        // Kinds 25 to 27 only reset the status to IDLE, and kind 28 sets ADDING as kind 1 does.
        25 -> (state as AddToCartState).copy(status = AddToCartStatus.IDLE)
        26 -> (state as AddToCartState).copy(status = AddToCartStatus.IDLE)
        27 -> (state as AddToCartState).copy(status = AddToCartStatus.IDLE)
        28 -> (state as AddToCartState).copy(status = AddToCartStatus.ADDING)
        else -> (state as AddToCartState).copy(status = AddToCartStatus.IDLE)
    }
}
