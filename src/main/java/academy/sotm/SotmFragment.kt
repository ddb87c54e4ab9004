/*
 * Shows the player's items as a pull-to-refresh list in a dialog fragment. The view model comes
 * from Koin; its states reach renderState, which fills the adapter and toggles the spinner, and
 * its toast events reach renderEvent. The binding is first read in onViewCreated, so the layout
 * inflated in onCreateView must contain every view that SotmBindingFactory requires.
 */
package academy.sotm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.invoices.MultiViewAdapter
import app.invoices.ReceiverDispatcher
import app.mvi.MviDialogFragment
import dbl.play.academy.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import academy.invoice.ArgumentSupplier
import org.koin.core.parameter.ParametersHolder
import ui.configure
import app.util.viewBinding
import util.showShortToast

class SotmFragment : MviDialogFragment<PollViewModel, SotmState, ToastEvent>() {
    /**
     * Null until onViewCreated creates it, so renderState reaches it only through a safe call.
     */
    private var adapter: MultiViewAdapter? = null

    override val viewModel: PollViewModel by viewModel { ArgumentSupplier(5, this).invoke() as ParametersHolder }
    private val binding by viewBinding(SotmBindingFactory::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_academy_sotm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.toolbar.toolbar as Toolbar).apply {
            requireActivity().configure(this, showHomeAsUp = true)
            binding.toolbar.titleView.text = getString(R.string.sotm_title)
        }
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.emerald_green)
            // A swipe asks the view model to reload, and the spinner then follows the status in
            // later states.
            setOnRefreshListener { viewModel.onRefresh() }
        }
        // Item taps open the album's student-of-the-month detail.
        adapter = MultiViewAdapter(3) { navigateToDetail(it as SotmItem) }
        binding.rvSotmList.adapter = adapter
    }

    private fun navigateToDetail(item: SotmItem) {
        ReceiverDispatcher(2, this).invoke(item)
    }

    override fun renderEvent(event: ToastEvent) {
        // No toast is shown when the fragment is detached and has no context.
        context?.let {
            showShortToast(0, it, event.message)
        }
    }

    override fun renderState(state: SotmState) {
        // A null list leaves the previously shown list in place instead of clearing it.
        if (state.items != null) {
            adapter?.submitList(state.items)
        }
        when (state.status) {
            EmptyState.IDLE -> {
                binding.refreshLayout.isRefreshing = false
            }
            EmptyState.BUSY -> {
                binding.refreshLayout.isRefreshing = true
            }
        }
    }

    companion object
}
