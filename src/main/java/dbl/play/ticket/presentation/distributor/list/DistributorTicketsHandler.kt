package dbl.play.ticket.presentation.distributor.list

import app.ticket.EntityViewModel
import app.ticket.load.LoadChapterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import app.coroutine.process.ApiRepository as TicketRepository
import ticketdetail.TicketDetailViewModel
import tickethistory.TicketHistoryViewModel
import ticketinvoice.TicketInvoiceViewModel
import ticketorder.TicketOrderViewModel
import ticketpayment.TicketPaymentViewModel
import ticketremote.TicketService
import ticketscan.TicketScanViewModel

/**
 * single keeps one shared instance for every view model that asks for it.
 */
val ticketDataModule: Module = module {
    single { TicketService(get()) }
    single { TicketRepository(get()) }
}

/**
 * Each owner gets its own view model instance; every get() needs a matching definition in a loaded
 * module, or creation fails.
 */
val distributorTicketsModule: Module = module {
    viewModel { TicketDetailViewModel(get()) }
    viewModel { EntityViewModel(get()) }
    viewModel { LoadChapterViewModel(get()) }
    viewModel { TicketOrderViewModel(get()) }
    viewModel { TicketHistoryViewModel(get()) }
    viewModel { TicketScanViewModel(get()) }
    viewModel { TicketPaymentViewModel(get()) }
    viewModel { DistributorTicketsViewModel(get()) }
    viewModel { TicketInvoiceViewModel(get()) }
}
