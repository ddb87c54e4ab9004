package app.encoder

/** A configuration flag whose current value is read on demand; the value's type depends on the flag. */
interface InvoiceState {
    fun getFlagValue(): Any?
}
