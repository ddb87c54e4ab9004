/*
 * Hosts the distributor ticket screen, which is a dialog fragment driven by a view model through
 * states and one-off events. The fragment inflates the layout, and the binding resolves views
 * lazily through the binder. Pulling to refresh and the two fragment results all ask the view
 * model to load the ticket again. Each state's status selects how the list, the refresh spinner
 * and the optional loading dialog are shown. Events show toasts or dismiss the loading dialog.
 */
package distributor.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import app.mvi.MviDialogFragment
import app.ticket.EnumLookup
import app.tickets.DistributorQrFormSheet
import app.util2.setupToolbar
import app.util.viewBinding
import app.util.showToast
import dbl.play.ticket.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

class DistributorTicketFragment : MviDialogFragment<DistributorTicketViewModel, DistributorTicketState, TicketOrderState>() {

    private val binding by viewBinding(DistributorTicketBinder.BINDING_FACTORY)
    /**
     * The ticket id from the fragment's arguments is passed to the view model factory.
     */
    override val viewModel: DistributorTicketViewModel by viewModel {
        TicketLoader(this, 0).invoke() as ParametersHolder
    }

    @JvmField
    var loadingDialog: DistributorQrFormSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_distributor_ticket, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the sheet from outliving the view it was opened over.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The third argument is passed as true.
        activity?.setupToolbar(binding.appBarBinding.toolbar, getString(R.string.my_ticket), true)
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.red)
            // Reloading moves the status to LOADING and then to FAILED, and the FAILED branch of
            // renderState turns the spinner off again.
            setOnRefreshListener { viewModel.loadTicket() }
        }

        // Both results reload the ticket.
        setFragmentResultListener("order-success-key", ResultListener(this, 0))
        setFragmentResultListener("qr-deactivated-key", ResultListener(this, 1))
    }

    override fun renderEvent(event: TicketOrderState) {
        when (event) {
            is TicketOrderState.ToastMessage -> context?.showToast(event.message)
            TicketOrderState.LoadedState -> {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }
    }

    override fun renderState(state: DistributorTicketState) {
        when (state.status) {
            TicketStatus.FAILED -> {
                binding.refreshLayout.isRefreshing = false
                // The ticket header goes first and the classes follow it. With ticket set and
                // three classes, the list has four items, and a null part is simply skipped.
                val screen = arrayListOf<TicketListItem>().apply {
                    state.ticket?.let { add(it) }
                    state.classes?.let { addAll(it) }
                }
                // A new adapter is built on every render of this status instead of updating the
                // old one.
                binding.itemList.adapter = DistributorTicketAdapter(
                    items = screen,
                    listener = TicketDetailHost(this)
                )
                loadingDialog?.setLoading(false)
            }

            // EMPTY is set right after a successful distribution, before the reload begins.
            TicketStatus.EMPTY -> binding.refreshLayout.isRefreshing = true
            TicketStatus.LOADING -> {
                loadingDialog?.setLoading(true)
            }
        }
    }

    companion object {
        /** The lookup of a class's assignment type; the ticket screens' dispatcher reaches it through this fragment. */
        @JvmField
        val companion = EnumLookup()
    }
}
