/*
 * Resolves a view model through Koin for a fragment, with `kind` choosing the class. Kind 0 gives
 * UserStateHolder and any other kind gives DistributorTicketsViewModel. The store comes from
 * ownerProvider, while creation extras and the Koin scope come from `owner`. RecipientBottomSheet
 * passes itself as both, so the view model lives in the sheet's own store.
 */
package ticket.distributor.recipient

import androidx.fragment.app.Fragment
import dbl.play.ticket.presentation.distributor.list.DistributorTicketsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class RecipientViewModelFactory(
    private val owner: Fragment,
    private val ownerProvider: () -> Fragment,
    private val kind: Int
) : () -> Any {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // The store's holder decides the view model's lifetime and sharing, and it may be a
        // different fragment from `owner`.
        val holder = ownerProvider()
        val viewModelStore = holder.viewModelStore
        val owner = this.owner
        val extras = owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        if (kind != 0) {
            return resolveViewModel(
                DistributorTicketsViewModel::class, viewModelStore,
                null, extras, null, scope, null
            )
        }
        return resolveViewModel(
            UserStateHolder::class, viewModelStore,
            null, extras, null, scope, null
        )
    }
}
