package state

import academy.invoice.InvoiceState
import payment.methods.PaymentMethod2
import auth.dialog.QrScannerState
import scan.Processing

/**
 * Reduces a screen's state to the next one. Kind 1: the QR scanner took [value], a scanned
 * text, and starts processing it. Kind 4: the invoice screen's payment method becomes [value].
 */
class StateUpdate(private val kind: Int, private val value: Any?) : (Any?) -> Any? {

    constructor(scannedContent: String, kind: Int) : this(kind, scannedContent)

    override fun invoke(state: Any?): Any? = when (kind) {
        1 -> (state as QrScannerState).copy(scannedContent = value as String, status = Processing)
        else -> (state as InvoiceState).copy(selectedPaymentMethod = value as PaymentMethod2)
    }
}
