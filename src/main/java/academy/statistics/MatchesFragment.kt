package academy.statistics

import academy.invoice.ActionRunnable
import academy.payment.result.AdapterItemBinder
import academy.payment.result.DefinitionFactory
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DiffUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.paging.SpacingItemDecoration
import app.util2.AppUtils
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyStatisticsMatchesBinding
import dbl.play.academy.databinding.ViewAcademyStatisticsMatchBinding
import emptystate.bind as bindIconAndText
import emptystate.hide
import emptystate.show
import extensions.setupToolbar
import app.util.viewBinding
import academy.invoice.ArgumentSupplier
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import toast.ToastUtils
import ui.binding.DelegateListAdapter

/**
 * Shows a paged list of matches. The state's items fill the list and its status picks loading,
 * idle or empty display.
 */
class MatchesFragment :
    MviDialogFragment<StatisticsViewModel, AcademyStatisticMatchesState, Toast>() {

    /**
     * MVI ViewModel for this fragment.
     */
    override val viewModel: StatisticsViewModel by viewModel { ArgumentSupplier(17, this).invoke() as ParametersHolder }

    /**
     * Binding delegated to the layout of the fragment.
     */
    private val binding: FragmentAcademyStatisticsMatchesBinding by viewBinding(FragmentAcademyStatisticsMatchesBinding::bind)

    /**
     * Reference to the vertical scroll paging listener for the matches list.
     */
    @JvmField
    var paginationListener: EndlessScrollListener? = null

    /**
     * Adapter for the Recyclerview hosting the matches list
     */
    private var adapter: DelegateListAdapter<Match>? = null

    /**
     * Inflates without attaching. The view binding delegate binds to this view afterwards.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_academy_statistics_matches, container, false)

    /**
     * Sets up the UI elements when the fragment view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Toolbar setup is skipped while the fragment has no host activity.
            activity?.setupToolbar(
                toolbarBinding.toolbar as Toolbar,
                showBackButton = true,
            )
            toolbarBinding.apply {
                titleView.text = getString(R.string.title_statistics_match_list)
            }
            refreshLayout.apply {
                setColorSchemeResources(R.color.colorAccent)
                setOnRefreshListener(::refresh)
            }

            // Built before the recycler view setup below, which attaches this same adapter
            // instance.
            this@MatchesFragment.adapter = DelegateListAdapter(
                object : DiffUtil.ItemCallback<Match>() {
                    // Matches are the same row when ids match. Contents compare by data class
                    // equality, so any changed team name or score redraws the row.
                    override fun areItemsTheSame(oldItem: Match, newItem: Match) = oldItem.id == newItem.id

                    override fun areContentsTheSame(oldItem: Match, newItem: Match) = oldItem == newItem
                },
                DefinitionFactory(2) as (ViewGroup, Int) -> RecyclerView.ViewHolder,
                AdapterItemBinder(this@MatchesFragment, 2) as (DelegateListAdapter<Match>, RecyclerView.ViewHolder, Match, Int) -> Unit,
                null,
            )

            //setup the recyclerview
            recyclerView.apply {
                adapter = this@MatchesFragment.adapter
                // Requires the layout manager to be declared in the layout; the non-null assertion
                // throws otherwise.
                paginationListener = EndlessScrollListener(
                    layoutManager = this.layoutManager!!,
                    onLoadMore = ::onLoadMore,
                ).also {
                    addOnScrollListener(it)
                }

                //apply items spacing
                addItemDecoration(
                    SpacingItemDecoration(
                        left = 0,
                        top = AppUtils.dpToPx(4),
                        right = 0,
                        bottom = AppUtils.dpToPx(4),
                    )
                )
            }
        }
    }

    /**
     * Renders one-shot UI events on the UI.
     *
     * @param [event] The event to be rendered, one-shot events can be Snackbars, Toasts etc.
     */
    override fun renderEvent(event: Toast) {
        // Events arriving while the fragment is detached are dropped rather than shown.
        context?.let { actualContext ->
            ToastUtils.showToast(
                duration = android.widget.Toast.LENGTH_SHORT,
                context = actualContext,
                message = event.message,
            )
        }
    }

    /**
     * Renders UI state(s) on the UI.
     *
     * @param [state] The UI state to be rendered.
     */
    override fun renderState(state: AcademyStatisticMatchesState) {
        // Items are handled before status. A state with both items and Empty status ends with the
        // list hidden and the empty view shown.
        state.run {
            // render list of matches if any
            items?.let { items ->
                adapter?.submitList(items)

                // make recyclerview visible, hide background options
                binding.apply {
                    // Any non-null list, even an empty one, makes the list visible.
                    recyclerView.visibility = View.VISIBLE
                    options.hide()
                }
            }

            // handle status
            when (status) {
                // Loading status is represented by CreateAddressEvent.
                IdleStatus -> setLoading(loading = false)
                is CreateAddressEvent -> setLoading(loading = true)
                is Empty -> {
                    setLoading(loading = false)

                    // extract message string
                    val message = status.message

                    binding.apply {
                        recyclerView.visibility = View.GONE
                        options.apply {
                            show()
                            bindIconAndText(
                                icon = R.drawable.ic_home_white_48dp,
                                text = message,
                            )
                        }
                    }
                }
                else -> Unit
            }.also {
                // exhaustive when
            }
        }
    }

    /**
     * Handles refresh action.
     */
    private fun refresh() {
        ActionRunnable(this, 9).onRefresh()
    }

    /**
     * Handles on pagination scroll load more event.
     */
    private fun onLoadMore(page: Int) {
        viewModel.loadPage(page)
    }

    /**
     * Helper function for displaying loading indicators on the UI.
     *
     * The [SwipeRefreshLayout] refreshing indicator is toggled when the UI is loading.
     * Background options are hidden when the UI is loading.
     *
     * @param [loading] `true` to display loading indicators, `false` to hide loading indicators.
     */
    private fun setLoading(loading: Boolean) {
        binding.apply {
            // Stopping the loading state leaves the empty view as it was. Only starting it hides
            // the empty view.
            refreshLayout.isRefreshing = loading
            if (loading) {
                options.hide()
            }
        }
    }
}
