package ticketremote

import retrofit2.Retrofit
import ticket.coordinator.api.SchoolCoordinatorService

/** The ticket calls of the server, made through the app's Retrofit. */
fun TicketService(retrofit: Retrofit): SchoolCoordinatorService = retrofit.create(SchoolCoordinatorService::class.java)
