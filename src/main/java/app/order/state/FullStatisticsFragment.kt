/*
 * Shows a pull-to-refresh list of statistics rows in a dialog fragment driven by
 * OrderStateViewModel. onViewCreated sets up the toolbar, wires the swipe gesture to send
 * LoadStatistics, and creates the list adapter. renderState then pushes the rows into that adapter
 * and keeps the spinner in step with the status. renderEvent shows each Toast event's message. The
 * adapter only exists once onViewCreated has run, so any state rendered before then leaves the
 * list untouched.
 */
package app.order.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import academy.invoice.ArgumentSupplier
import academy.payment.result.AdapterItemBinder
import academy.payment.result.DefinitionFactory
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.mvi.MviDialogFragment
import app.paging.SpacingItemDecoration
import app.util2.AppUtils

import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyStatisticFullDetailBinding

import extensions.setupToolbar
import app.util.viewBinding
import toasts.showToastWithDuration

import ui.binding.DelegateListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

internal class FullStatisticsFragment : MviDialogFragment<OrderStateViewModel, AcademyFullStatisticsState, Toast>() {

    override val viewModel: OrderStateViewModel by viewModel { ArgumentSupplier(16, this).invoke() as ParametersHolder }
    /**
     * The binding is built from the view that onCreateView inflates, so it can only be used after
     * onCreateView has returned.
     */
    private val binding by viewBinding<FragmentAcademyStatisticFullDetailBinding>(StatisticFullDetailBindingFunction)
    /**
     * This stays null until onViewCreated runs, and renderState reaches it through a safe call.
     */
    private var adapter: DelegateListAdapter<Statistic>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_academy_statistic_full_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup Toolbar
        activity?.setupToolbar(
            toolbar = binding.toolbarLayout.toolbar,
            showBackButton = true
        )
        binding.toolbarLayout.titleView.text = getString(R.string.academy_lbl_statistics)

        // Setup SwipeRefresh
        binding.swipeRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                // A pull sends LoadStatistics. The spinner is cleared only when renderState later
                // sees IDLE.
                viewModel.onAction(AcademyFullStatisticsAction.LoadStatistics)
            }
        }

        // Setup RecyclerView
        adapter = DelegateListAdapter(
            object : DiffUtil.ItemCallback<Statistic>() {
                // Rows are matched by label, so a row whose value or progress changes is redrawn
                // in place rather than removed and inserted again.
                override fun areItemsTheSame(old: Statistic, new: Statistic) = old.label == new.label
                override fun areContentsTheSame(old: Statistic, new: Statistic) = old == new
            },
            DefinitionFactory(1) as (ViewGroup, Int) -> RecyclerView.ViewHolder,
            AdapterItemBinder(this, 1) as (DelegateListAdapter<Statistic>, RecyclerView.ViewHolder, Statistic, Int) -> Unit,
            null
        )

        binding.recyclerView.apply {
            adapter = this@FullStatisticsFragment.adapter
            // 6dp is converted to pixels and used for the spacing between items.
            val spacing = AppUtils.dpToPx(6)
            addItemDecoration(
                SpacingItemDecoration(0, spacing, 0, spacing)
            )
        }

    }

    override fun renderState(state: AcademyFullStatisticsState) {
        // Null items leave the list as it was. Only a non-null list is submitted, and that is also
        // what makes the RecyclerView visible.
        state.items?.let { items ->
            adapter?.submitList(items)
            binding.recyclerView.visibility = View.VISIBLE
        }
        // The status alone decides the spinner: IDLE stops it and any LoadingState shows it.
        when (state.status) {
            IdleState.IDLE -> binding.swipeRefresh.isRefreshing = false
            is LoadingState -> binding.swipeRefresh.isRefreshing = true
        }
    }

    override fun renderEvent(event: Toast) {
        // If the fragment is no longer attached, context is null and the toast is skipped.
        showToastWithDuration(0, context ?: return, event.message)
    }

    companion object
}
