package ticket.distributor.recipient

import androidx.fragment.app.Fragment
import dbl.play.ticket.presentation.distributor.list.DistributorTicketsViewModel

/**
 * A kind of 0 yields UserStateHolder and any other value yields DistributorTicketsViewModel.
 */
class RecipientViewModelFactory(
    private val owner: Fragment,
    private val ownerProvider: () -> Fragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        // The store comes from ownerProvider, while the extras and scope come from owner.
        // RecipientBottomSheet passes itself for both.
        val holder = ownerProvider()
        val viewModelStore = holder.viewModelStore
        val owner = this.owner
        val extras = owner.defaultViewModelCreationExtras
        val scope = q1.f_2.j(owner)
        if (kind != 0) {
            return P2.i_2.r(
                DistributorTicketsViewModel::class, viewModelStore,
                extras, null, scope, null
            )
        }
        return P2.i_2.r(
            UserStateHolder::class, viewModelStore,
            extras, null, scope, null
        )
    }
}
