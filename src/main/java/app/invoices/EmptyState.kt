package app.invoices

import academy.common.AcademyInvoicesStatus

data class EmptyState internal constructor(
    val message: String?
) : AcademyInvoicesStatus() {
    /**
     * Prints as "Empty(...)". The message may be null.
     */
    override fun toString(): String = "Empty(message=$message)"
}
