/*
 * Produces, from one invoke entry point, values that store screens need later: the store scheme
 * string, navigation to MainActivity, price totals, tab labels, and argument values read back from
 * fragments. Each LazyArgument pairs an index with a host object, and invoke casts that host to
 * the type the index expects, so a mismatched pair throws ClassCastException. Several branches
 * read keys written by route objects in this package, such as store-order-id from DeliveryRoute
 * and StoreOrderPathRoute. StoreDeepLinkRouter uses index 0 as a lazy initializer.
 */
package deeplink3

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.expedition.ExpeditionsFragment
import app.result.ShippingAddressFragment
import app.store.cart.AddToCartBottomSheet
import app.store.invoice.InvoiceFragment
import app.store.invoice.InvoiceOrder
import app.store2.StoreCartFragment
import app.store3.CanceledLabel
import app.store3.CompletedLabel
import app.store3.ReturnedLabel
import app.store3.RecentlyLabel
import app.ui.home.ShipmentFragment
import checkout.Order
import chatlist.StorePaymentMethodsFragment
import com.google.android.gms.internal.play_billing.z_2
import dbl.play.R
import dbl.play.ui.main.MainActivity
import app.dialog.PaymentFragment
import store.address.CreateAddressFragment
import store.cancel.OrderCancelSheet
import store.products.StoreProductsFragment

// Deferred values for the store screens, picked by index.
class LazyArgument(val idx: Int, val that: Any) : () -> Any {

    override fun invoke() = when (idx) {
        0  -> with(that as Context) { getString(R.string.store_scheme) }
        // Returns Unit whether or not the fragment still has a context; when none is attached, no
        // activity starts.
        1  -> {
            val ctx = (that as StoreCartFragment).context
            if (ctx != null) {
                Intent(ctx, MainActivity::class.java)
                    .putExtra("main-index", 1)
                    .run(ctx::startActivity)
            }
            Unit
        }
        2  -> expeditionArgs(that as ExpeditionsFragment)
        3  -> z_2.n((that as OrderCancelSheet).orderId)
        // Sums amount over priceDetails starting from 0, so amounts 100 and 250 give 350.
        4  -> (that as Order).priceDetails.fold(0) { it, id -> it + id.amount }
        5  -> (that as InvoiceOrder).priceDetails.fold(0) { it, id -> it + id.amount }
        6  -> invoiceArgs(that as InvoiceFragment)
        // Builds four labels in fixed order: recently, completed, canceled, returned. Each one
        // needs an attached context through requireContext.
        7  -> (that as Fragment).run { listOf(RecentlyLabel(requireContext()), CompletedLabel(requireContext()), CanceledLabel(requireContext()), ReturnedLabel(requireContext())) }
        8  -> z_2.n((that as PaymentFragment).requireArguments().getLong("store-order-id"))
        9  -> z_2.n((that as ShipmentFragment).shipmentId)
        10 -> paymentMethodArgs(that as StorePaymentMethodsFragment)
        11 -> z_2.n((that as AddToCartBottomSheet).product)
        12 -> z_2.n((that as StoreProductsFragment).requireArguments().getLong("store-products-category"))
        13 -> z_2.n((that as CreateAddressFragment).arguments?.getLong("shipping-address-id"))
        else -> shippingAddressArgs(that as ShippingAddressFragment)
    }

    companion object {
        private fun expeditionArgs(host: ExpeditionsFragment): Any {
            val orderId = host.requireArguments().getLong("expedition-order-id")
            // Bundle.getLong returns 0 for an absent key, so defaultId is null only when arguments
            // itself is null.
            val defaultId = host.arguments?.getLong("expedition-default-id")
            return z_2.n(orderId, defaultId)
        }

        private fun shippingAddressArgs(host: ShippingAddressFragment): Any {
            // ShippingAddressRoute sets arguments only when a default id exists, so a link with no
            // default yields null here.
            val defaultId = host.arguments?.getLong("shipping-address-default-id")
            return z_2.n(defaultId)
        }

        private fun paymentMethodArgs(host: StorePaymentMethodsFragment): Any {
            val sellerId = host.requireArguments().getLong("payment-method-seller-id")
            val defaultId = host.arguments?.getLong("payment-method-default-id")
            return z_2.n(sellerId, defaultId)
        }

        private fun invoiceArgs(host: InvoiceFragment): Any {
            val orderId = host.requireArguments().getLong("store-order-id")
            return z_2.n(orderId)
        }
    }
}
