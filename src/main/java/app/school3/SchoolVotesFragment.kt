/*
 * Dialog fragment that lists a school's votes with paged loading and pull-to-refresh. It renders
 * SchoolVotesState and ToastEvent from RosterBundle. Koin creates the view model with the
 * school_id argument. The layout is inflated in onCreateView and bound lazily through
 * ListBindingFunction. onViewCreated wires the adapter, the endless-scroll listener and the
 * refresh listener. renderState then applies votes first and status second on each state.
 */
package app.school3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.DispatchListener
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.profile.DispatchingLambda
import toast.showToast
import app.util.viewBinding
import dbl.play.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SchoolVotesFragment : MviDialogFragment<RosterBundle, SchoolVotesState, ToastEvent>() {

    /**
     * The view model receives the school_id argument as its Koin parameter.
     */
    val viewModelLazy = viewModel<RosterBundle> { parametersOf(requireArguments().getLong("school_id")) }
    override val viewModel: RosterBundle get() = viewModelLazy.value

    /**
     * The binding is created on first access, so it may only be used after onCreateView has
     * returned a view.
     */
    private val binding by viewBinding(ListBindingFunction.INSTANCE)
    var scrollListener: EndlessScrollListener? = null

    private val adapter by lazy { DelegateListAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fragment_list shows the other pages' group: this page shows its own in its place.
        binding.swipeRefresh.visibility = View.GONE
        binding.refresher.visibility = View.VISIBLE

        binding.list.apply {
            adapter = this@SchoolVotesFragment.adapter
            // The endless-scroll listener and the refresh listener both dispatch through this
            // fragment with the same code, 19. The listener is kept in scrollListener and added to
            // the list.
            scrollListener = EndlessScrollListener(layoutManager as LinearLayoutManager, DispatchingLambda(19, this@SchoolVotesFragment))
                .also { addOnScrollListener(it) }
        }

        binding.refresher.setOnRefreshListener(DispatchListener(19, this@SchoolVotesFragment))
    }

    override fun renderEvent(event: ToastEvent) {
        // The toast is dropped if the fragment has no context, for example once it is detached.
        context?.let { showToast(0, it, event.message) }
    }

    override fun renderState(state: SchoolVotesState) {
        // A null votes list leaves the list and placeholder as they were. Any non-null list is
        // submitted and shown, even an empty one.
        state.votes?.let {

            adapter.submitList(it)

            binding.list.visibility = View.VISIBLE
            binding.placeholder.multiLayout.visibility = View.GONE
        }

        when (val status = state.status) {
            is VotesPageLoading -> binding.refresher.isRefreshing = true
            is EmptyState -> {
                // This branch runs after the votes block, so the empty placeholder hides the list
                // even when votes were just submitted. A null message shows as empty text. Any
                // status other than these three types throws.
                binding.refresher.isRefreshing = false
                binding.list.visibility = View.GONE
                binding.placeholder.multiLayout.visibility = View.VISIBLE
                binding.placeholder.icon.setImageResource(R.drawable.carbon_no_data)
                binding.placeholder.text.text = status.message.orEmpty()
            }
            is RosterFlag -> binding.refresher.isRefreshing = false
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object
}
