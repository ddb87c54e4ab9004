package app.store.cart

import app.store2.CartStatus

/**
 * Statuses of the add-to-cart sheet: idle, adding the product to the cart, or going on to checkout.
 */
sealed class AddToCartStatus : CartStatus() {
    object IDLE : AddToCartStatus()

    object ADDING : AddToCartStatus()

    object CHECKING_OUT : AddToCartStatus()
}
