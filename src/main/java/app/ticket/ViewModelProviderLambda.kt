/*
 * Builds a view model on demand for a lazy delegate. The selector chooses one of seven classes,
 * with 6 or any other value falling to TicketViewModel. Each class is resolved through Koin in the
 * owner's ViewModelStore, so reads against the same store while it lives get the existing
 * instance. The owner lambda must return a ViewModelStoreOwner and the parameters lambda a
 * ParametersHolder, or the casts throw.
 */
package app.ticket

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.distributor.PageViewModel
import app.ticket.load.LoadChapterViewModel
import app.ticket.EntityViewModel as IssuedTicketViewModel
import app.tickets.TicketViewModel as TicketsViewModel
import distributor.ticket.TicketViewModel
import lazy.DistributorOrderSummaryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import ticket.distributor.OrderViewModel
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class ViewModelProviderLambda(private val fragment: Fragment,
                                        private val ownerProvider: () -> Any,
                                        private val parametersProvider: () -> Any,
                                        private val selector: Int) : () -> ViewModel {
    override fun invoke(): ViewModel = when (selector) {
        0 -> createViewModel(IssuedTicketViewModel::class)
        1 -> createViewModel(LoadChapterViewModel::class)
        2 -> createViewModel(OrderViewModel::class)
        3 -> createViewModel(TicketsViewModel::class)
        4 -> createViewModel(DistributorOrderSummaryViewModel::class)
        5 -> createViewModel(PageViewModel::class)
        else -> createViewModel(TicketViewModel::class)
    }

    // Resolves the view model through Koin in the owner's store, scoped to the fragment.
    private fun <T : ViewModel> createViewModel(viewModelClass: KClass<T>): T {
        // The owner is read on each invoke; DistributorIssuedTicketFragment passes itself, so its
        // view model lives in the fragment's own store.
        val viewModelStore = (ownerProvider() as ViewModelStoreOwner).viewModelStore
        // Creation extras always come from the fragment, even when the owner is a different store.
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            viewModelClass,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = { parametersProvider() as ParametersHolder }
        )
    }
}
