package params

/**
 * What to acknowledge: the purchase of [purchaseToken]. [kind] and [consume] are the request's
 * preset and whether the item is consumed as well.
 */
class AcknowledgeParams(val kind: Int, val consume: Boolean) {
    var purchaseToken: String? = null
}
