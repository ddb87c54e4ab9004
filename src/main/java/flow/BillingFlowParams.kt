package flow

/** What a purchase flow is started with: the SKUs or products bought and how a subscription is updated. */
class BillingFlowParams {

    @JvmField
    var requiresExtraParams: Boolean = false

    @JvmField
    var subscriptionUpdateParams: Any? = null

    @JvmField
    var skuDetailsList: List<*>? = null

    @JvmField
    var productDetailsParamsList: List<*>? = null
}
