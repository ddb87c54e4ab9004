/*
 * Looks up a team using the receiving Int, then switches to the main dispatcher so
 * InvoiceResultBinder can update the payment screen with the result.
 */
package app.payment.invoice

import app.api4.TeamRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Int.fetchInvoice2(presenter: TeamPaymentPresenter): Unit =
    TeamRepository.fetchTeam(
        this
    ).run {
        withContext(Dispatchers.Main) { InvoiceResultBinder(this@run, presenter).bind() }
    }
