package academy.content

import academy.invoice.DefaultState
import academy.invoice.Invoice2
import academy.invoice.InvoiceState

/**
 * State update passed to `setState` once content has loaded. Kind 5, the one its callers use, puts
 * the loaded invoice [value] in the invoice screen's state and ends the loading.
 */
class ContentReducer(@JvmField val kind: Int, @JvmField val value: Any?) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? =
        (state as InvoiceState).copy(invoice = value as Invoice2, status = DefaultState.DEFAULT)
}
