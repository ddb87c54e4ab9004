/*
 * Builds a reducer over screen states from a successful DataResult, with kind picking which state
 * type the input is cast to and which fields are replaced. Kinds 0, 1 and 4 set an empty status
 * from result.message, while 9 and the fallback read the message from a StoreProductsResponse in
 * the data. Kinds 2, 3 and 6 turn one response into an order, invoice order or product, and kinds
 * 5, 7 and 8 map lists. Every branch returns a copy of the input state with a new status.
 */
package app.store2

import app.detail2.DeliveryMethod
import app.detail2.Item
import app.detail2.Order
import app.detail2.PaymentMethod
import app.detail2.PriceDetail
import app.detail2.ShippingAddress
import app.detail2.StoreOrderState
import app.detail2.ViewState
import app.expedition.Empty as EmptyExpedition
import app.expedition.ExpeditionState
import app.store.invoice.ShippingAddress as InvoiceAddress
import app.store.invoice.InvoiceItem
import app.store.invoice.InvoiceOrder
import app.store.invoice.PaymentMethod as InvoicePaymentMethod
import app.store.invoice.PriceDetail as InvoicePriceDetail
import app.store.invoice.InvoiceState
import app.store.invoice.InvoiceStatus as InvoiceViewState
import app.order.Product
import app.order.StockDestination
import app.order.RelatedProduct
import app.order.Seller
import app.order.Size
import app.order.StockLevel
import app.order.StoreProductState
import app.order.Variant
import app.ui.home.ShipmentDetail
import app.ui.home.ShipmentStatus as ShipmentViewState
import app.ui.home.StoreShipmentState
import app.util.formatDate
import store.products.Empty as EmptyProducts
import store.products.IdleState
import store.products.ProductType
import store.products.StoreProductsState
import store.search.EmptyState
import store.search.StoreProductSearchState
import app.store3.EmptyStatus as EmptyOrders
import app.store3.StoreOrdersState
import app.store3.StoreOrderStatusMapper
import dbl.play.core.domain.DataResult
import dbl.play.store.data.remote.model.StoreOrderResponse
import dbl.play.store.data.remote.model.StoreProductResponse
import dbl.play.store.data.remote.model.StoreProductTypeResponse
import dbl.play.store.data.remote.model.StoreProductsResponse
import dbl.play.store.data.remote.model.StoreShipmentResponse

// kind selects which screen state is updated from the successful result
class MapStoreResponse(
    private val result: DataResult.Success<*>,
    private val kind: Int
) : (Any) -> Any {

    /**
     * Each branch casts the input to its own state type, so a state that does not match kind
     * throws ClassCastException, and any kind outside 0 to 9 falls into the product search branch.
     */
    override fun invoke(state: Any): Any {
        return when (kind) {
            0 -> {
                val state = state as StoreCartState
                // The items become an empty list rather than null, and the status carries the
                // result message.
                state.copy(
                    items = emptyList(),
                    status = EmptyStatus(result.message)
                )
            }
            1 -> {
                val state = state as ExpeditionState
                // Only the status changes, and every other field of the expedition state is copied
                // as it is.
                state.copy(status = EmptyExpedition(result.message))
            }
            2 -> {
                val state = state as StoreOrderState
                // The !! calls here need non-null data, a formatted date, a shipping address and a
                // payment method, and a null in any of them throws NullPointerException before any
                // state is built.
                with(result.data!! as StoreOrderResponse) {
                    // The date is reformatted from the pattern returned by the response's
                    // dateFormat() into day, short month, year and 24-hour time. With no
                    // expedition the delivery name is an empty string; otherwise it joins the
                    // expedition and service names with a dash.
                    val order = Order(
                        id = id,
                        displayedDate = formatDate(date, dateFormat(), "dd MMM yyyy, HH:mm")!!,
                        showInvoice = showInvoice,
                        orderNumber = orderNumber,
                        items = ArrayList(items.map {
                            // The thumbnail prefers the variant image and falls back to the
                            // product image when the item has no variant or the variant has no
                            // image.
                            Item(
                                id = it.id,
                                name = it.product.name,
                                thumbnail = it.variant?.image ?: it.product.image,
                                description = it.description,
                                quantity = it.quantity,
                                totalPrice = it.totalPrice
                            )
                        }),
                        shippingAddress = shippingAddress!!.run {
                            // Inside run, id, name, address and phone resolve to the shipping
                            // address, not the order, and the address name becomes the title.
                            ShippingAddress(
                                id = id,
                                title = name,
                                address = address,
                                phone = phone
                            )
                        },
                        deliveryMethod = DeliveryMethod(
                            name = expedition?.let { "${it.name} - ${it.service?.name}" }.orEmpty(),
                            receiptNumber = receiptNumber,
                            eta = expedition?.service?.cost?.etaDate
                        ),
                        paymentMethod = paymentMethod!!.run { PaymentMethod(id, name) },
                        priceDetails = ArrayList(priceDetails.map {
                            // Price details are copied one to one in response order, keeping only
                            // description and amount.
                            PriceDetail(
                                description = it.description,
                                amount = it.amount
                            )
                        }),
                        status = StoreOrderStatusMapper.toStatusItem(status),
                        supportContactLink = seller.contactLink
                    )
                    // The order's own status goes through StoreOrderStatusMapper, while the screen
                    // status is set to ViewState.FIRST.
                    state.copy(
                        order = order,
                        status = ViewState.FIRST
                    )
                }
            }
            3 -> {
                val state = state as InvoiceState
                // The same non-null requirements as kind 2 apply, and the invoice order leaves out
                // thumbnails, delivery method, order status and support link.
                with(result.data!! as StoreOrderResponse) {
                    val order = InvoiceOrder(
                        id = id,
                        orderNumber = orderNumber,
                        displayedDate = formatDate(date, dateFormat(), "dd MMM yyyy, HH:mm")!!,
                        items = ArrayList(items.map {
                            InvoiceItem(
                                id = it.id,
                                name = it.product.name,
                                description = it.description,
                                quantity = it.quantity,
                                totalPrice = it.totalPrice
                            )
                        }),
                        shippingAddress = shippingAddress!!.run {
                            InvoiceAddress(
                                id = id,
                                title = name,
                                address = address,
                                phone = phone
                            )
                        },
                        paymentMethod = paymentMethod!!.run { InvoicePaymentMethod(id, name) },
                        priceDetails = ArrayList(priceDetails.map {
                            InvoicePriceDetail(
                                description = it.description,
                                amount = it.amount
                            )
                        }),
                        invoiceUrl = invoice?.pdfUrl
                    )
                    // The invoice screen is set to IDLE once the order is built, and invoiceUrl
                    // above is null when the response has no invoice.
                    state.copy(
                        order = order,
                        status = InvoiceViewState.IDLE
                    )
                }
            }
            4 -> {
                val state = state as StoreOrdersState
                // Only the status changes, to an empty status carrying result.message.
                state.copy(status = EmptyOrders(result.message))
            }
            5 -> {
                val state = state as StoreShipmentState
                // The data is cast to a nullable response, so a null payload reaches the mapping
                // instead of throwing.
                with(result.data as StoreShipmentResponse?) {
                    state.copy(
                        details = takeIf {
                            // Here it and this are the same nullable receiver, so details becomes
                            // null when the response or its details list is null, and an empty
                            // list maps to an empty list.
                            it != null && this?.details != null
                        }?.let {
                            this?.details?.map {
                                // Each detail's date is parsed with that detail's own
                                // dateFormat(), a null from formatDate throws at the !!, and the
                                // city name becomes the title.
                                ShipmentDetail(
                                    id = it.id,
                                    description = it.description,
                                    title = it.cityName,
                                    displayedDate = formatDate(it.date, it.dateFormat(), "dd MMM yyyy, HH:mm")!!
                                )
                            }
                        },
                        status = ShipmentViewState.Idle
                    )
                }
            }
            6 -> {
                val state = state as StoreProductState
                // Data must be non-null. The stock count and its lower limit are paired into one
                // StockLevel, and image previews keep only their paths.
                with(result.data!! as StoreProductResponse) {
                    state.copy(
                        product = Product(
                            id = id,
                            imagePreviews = ArrayList(imagePreviews.map { it.imagePath }),
                            name = name,
                            shippingInfo = shippingAndReturn,
                            description = description,
                            stock = StockLevel(stock, stockLowerLimit),
                            price = price,
                            originalPrice = originalPrice,
                            variants = variants?.mapTo(ArrayList()) {
                                // Variants and sizes stay null when the response has none, and a
                                // variant's promo label keeps only its text, which is null when
                                // there is no label.
                                Variant(
                                    id = it.id,
                                    name = it.name,
                                    stock = it.stock,
                                    price = it.price,
                                    originalPrice = it.originalPrice,
                                    promoLabel = it.promoLabel?.text,
                                    image = it.image,
                                    sizes = it.sizes?.mapTo(ArrayList()) {
                                        // Each variant carries its own sizes, separate from the
                                        // product-level sizes below.
                                        Size(
                                            id = it.id,
                                            name = it.name,
                                            stock = it.stock
                                        )
                                    }
                                )
                            },
                            sizes = sizes?.mapTo(ArrayList()) {
                                Size(
                                    id = it.id,
                                    name = it.name,
                                    stock = it.stock
                                )
                            },
                            seller = seller?.let {
                                // A missing seller stays null, and only its id and WhatsApp link
                                // are kept.
                                Seller(
                                    id = it.id,
                                    whatsappLink = it.whatsappLink
                                )
                            }
                        ),
                        status = StockDestination.IDLE
                    )
                }
            }
            7 -> {
                val state = state as StoreProductState
                // A null list leaves relatedProducts null and an empty list gives an empty list,
                // and the status is reset to IDLE as in kind 6.
                with(result.data as List<StoreProductResponse>?) {
                    state.copy(
                        relatedProducts = this?.map {
                            // Each related product keeps preview fields only, with its image taken
                            // from imagePath.
                            RelatedProduct(
                                id = it.id,
                                image = it.imagePath,
                                name = it.name,
                                price = it.price,
                                originalPrice = it.originalPrice,
                                promoLabel = it.promoLabel?.text
                            )
                        },
                        status = StockDestination.IDLE
                    )
                }
            }
            8 -> {
                val state = state as StoreProductsState
                // The data must be a non-null Iterable, and map returns a List of types holding
                // only id and name.
                with(result.data!! as Iterable<StoreProductTypeResponse>) {
                    state.copy(
                        productTypes = map {
                            ProductType(
                                id = it.id,
                                name = it.name
                            )
                        },
                        status = IdleState.INSTANCE
                    )
                }
            }
            9 -> {
                val state = state as StoreProductsState
                // Products are cleared to null and the message is read from the data payload, not
                // from result.message as in kinds 0, 1 and 4, so null data gives a null message.
                state.copy(
                    products = null,
                    status = EmptyProducts((result.data as StoreProductsResponse?)?.message)
                )
            }
            else -> {
                val state = state as StoreProductSearchState
                // The search screen gets an empty status from the same payload message, and a
                // payload of any other type throws ClassCastException.
                state.copy(status = EmptyState((result.data as StoreProductsResponse?)?.message))
            }
        }
    }
}
