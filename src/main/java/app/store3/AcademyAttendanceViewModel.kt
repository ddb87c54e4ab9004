package app.store3

import com.google.android.gms.internal.play_billing.z_2

/**
 * What the orders list hands on: kind 0 is the empty list's reset button, which reloads the first
 * page from the start; kind 1 gives the view model its parameters, the status id of the tab.
 */
class AcademyAttendanceViewModel(private val fragment: StoreOrdersFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            fragment.scrollListener?.reset()
            fragment.viewModel.loadOrders(1)
        }
        else -> z_2.n(fragment.arguments?.get(OrderTabAdapter.STATUS_ID))
    }
}
