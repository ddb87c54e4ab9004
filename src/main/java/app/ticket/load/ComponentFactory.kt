/*
 * Builds objects for a caller that passes two untyped arguments, choosing the result by the kind
 * fixed at construction. Kinds 0 and 1 expect a ViewGroup parent and hand it, with an inflater
 * object, to u1_2.r. Kind 2 creates the ApiService from the Retrofit instance in the given Koin
 * scope. Every other kind builds a view model from positional ParametersHolder values plus the
 * TicketRepository resolved from the same scope. Each branch casts its arguments, so a mismatched
 * type throws ClassCastException.
 */
package app.ticket.load

import android.view.ViewGroup
import app.api.ApiService
import lazy.DistributorOrderSummaryViewModel as TicketCheckoutViewModel
import app.coroutine.process.ApiRepository as TicketRepository
import app.distributor.PageViewModel as DistributorRequestsViewModel
import app.distributor.RequestItemInflater
import app.tickets.TicketViewModel as RequestsViewModel
import app.ticket.EntityViewModel as TicketListViewModel
import distributor.ticket.Ticket as TicketInfo
import distributor.ticket.TicketViewModel
import com.google.android.gms.internal.measurement.u1_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import ticket.distributor.ClassInfo
import ticket.distributor.Recipient
import ticket.distributor.OrderViewModel as ReviewViewModel

class ComponentFactory(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any kind above 8, or below 0, reaches the else branch and builds ReviewViewModel.
        return when (kind) {
            0 -> {
                val parent = first as ViewGroup
                val viewType = second as Int
                // The view type picks the row layout: 0 pairs with LabelViewInflater and 1 with
                // HistoryViewInflater. Any other value throws, so the adapter must only report
                // these two types.
                when (viewType) {
                    0 -> u1_2.r(parent, LabelViewInflater)
                    1 -> u1_2.r(parent, HistoryViewInflater)
                    else -> throw IllegalStateException("View type $viewType not supported")
                }
            }

            1 -> {
                val parent = first as ViewGroup
                // Kind 1 ignores the second argument and always uses the request row inflater.
                u1_2.r(parent, RequestItemInflater)
            }

            2 -> {
                val scope = first as Scope
                scope.get<Retrofit>().create(ApiService::class.java)
            }

            3 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // Parameter 0 must be the Long id the list view model is built around.
                val id = params.elementAt<Long>(0, Long::class)
                TicketListViewModel(id, scope.get<TicketRepository>())
            }

            4 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                val firstId = params.elementAt<Long>(0, Long::class)
                val secondId = params.elementAt<Long>(1, Long::class)
                // Kinds 4, 5, 8 and the else branch all read two Longs, at positions 0 and 1 in
                // that order.
                LoadChapterViewModel(firstId, secondId, scope.get<TicketRepository>())
            }

            5 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                val firstId = params.elementAt<Long>(0, Long::class)
                val secondId = params.elementAt<Long>(1, Long::class)
                DistributorRequestsViewModel(firstId, secondId, scope.get<TicketRepository>())
            }

            6 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                // The five parameters must be supplied in exactly this order: ticket, class,
                // recipient, list, then Int. Swapping any two makes the typed lookup at that
                // position fail.
                TicketCheckoutViewModel(
                    params.elementAt(0, TicketInfo::class),
                    params.elementAt(1, ClassInfo::class),
                    params.elementAt(2, Recipient::class),
                    params.elementAt(3, List::class),
                    params.elementAt(4, Int::class),
                    scope.get<TicketRepository>()
                )
            }

            7 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                val id = params.elementAt<Long>(0, Long::class)
                TicketViewModel(id, scope.get<TicketRepository>())
            }

            8 -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                val firstId = params.elementAt<Long>(0, Long::class)
                val secondId = params.elementAt<Long>(1, Long::class)
                RequestsViewModel(firstId, secondId, scope.get<TicketRepository>())
            }

            else -> {
                val scope = first as Scope
                val params = second as ParametersHolder
                val firstId = params.elementAt<Long>(0, Long::class)
                val secondId = params.elementAt<Long>(1, Long::class)
                ReviewViewModel(firstId, secondId, scope.get<TicketRepository>())
            }
        }
    }
}
