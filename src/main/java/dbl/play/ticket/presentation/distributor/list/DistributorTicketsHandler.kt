/*
 * Declares two Koin modules. The first holds shared single instances of the remote ticket service
 * and the repository. The second registers view model factories for the distributor ticket
 * screens. Factories that read it[n] take positional parameters from the caller first and then one
 * dependency resolved by get(), so callers must pass exactly that count in that order.
 */
package dbl.play.ticket.presentation.distributor.list

import app.ticket.EntityViewModel
import app.ticket.load.LoadChapterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.coroutine.process.ApiRepository as TicketRepository
import distributor.ticket.TicketViewModel as TicketDetailViewModel
import app.distributor.PageViewModel as TicketHistoryViewModel
import app.tickets.TicketViewModel as TicketInvoiceViewModel
import ticket.distributor.OrderViewModel as TicketOrderViewModel
import lazy.DistributorOrderSummaryViewModel as TicketPaymentViewModel
import ticketremote.TicketService
import ticket.distributor.recipient.UserStateHolder as TicketScanViewModel

val ticketDataModule: Module = module {
    single { TicketService(get()) }
    // Built once and shared by every view model below whose get() resolves to it.
    single { TicketRepository(get()) }
}

val distributorTicketsModule: Module = module {
    viewModel { TicketDetailViewModel(it[0], get()) }
    viewModel { EntityViewModel(it[0], get()) }
    viewModel { LoadChapterViewModel(it[0], it[1], get()) }
    viewModel { TicketOrderViewModel(it[0], it[1], get()) }
    viewModel { TicketHistoryViewModel(it[0], it[1], get()) }
    // Takes no caller parameters; only its one dependency is resolved.
    viewModel { TicketScanViewModel(get()) }
    // Needs five caller parameters; requesting it with fewer fails when it[4] is read.
    viewModel { TicketPaymentViewModel(it[0], it[1], it[2], it[3], it[4], get()) }
    viewModel { DistributorTicketsViewModel(get()) }
    viewModel { TicketInvoiceViewModel(it[0], it[1], get()) }
}
