package koin

import dbl.play.ticket.presentation.distributor.list.distributorTicketsModule
import dbl.play.ticket.presentation.distributor.list.ticketDataModule
import org.koin.core.module.Module

/** The modules of the ticket screens, loaded while one of them is open. */
object KoinModules {

    @JvmStatic
    fun get(): List<Module> = listOf(ticketDataModule, distributorTicketsModule)
}
