package holders

/** The parameters of a billing request (kind 22 consumes a purchase): [value] is the purchase token. */
class ParamsHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {

    @JvmField
    var value: String? = null
}
