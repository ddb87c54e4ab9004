package app.dispatch3

/**
 * A shared holder. Built empty, it carries an expandable list's dispatcher and adapter, or a
 * sign-in option's flags; built with a name, it names an API with its client builder and key.
 */
class PurchasesResult() {

    @JvmField
    var dispatcher: Any? = null

    @JvmField
    var adapter: Any? = null

    @JvmField
    var enabled: Any? = null

    @JvmField
    var label: Any? = null

    @JvmField
    var name: String? = null

    @JvmField
    var clientBuilder: Any? = null

    @JvmField
    var clientKey: Any? = null

    constructor(name: String, clientBuilder: Any?, clientKey: Any?) : this() {
        this.name = name
        this.clientBuilder = clientBuilder
        this.clientKey = clientKey
    }
}
