/*
 * Shows a school's rosters in a list with pull-to-refresh, driven by the ScoreBundle view model.
 * In onViewCreated the adapter is attached, then an endless-scroll listener for further pages and
 * a refresh listener are added, each built around this fragment so it can dispatch to the view
 * model. The base class passes states to renderState, which submits rosters and sets the spinner
 * or the empty view by status, and passes one-off events to renderEvent, which shows a toast.
 */
package app.listing2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.viewBinding
import app.core.DispatchListener
import app.interests.LazyFactory
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.profile.DispatchingLambda
import app.profile.InstanceInitializer
import ui.binding.DelegateListAdapter
import app.customerservice.ItemDiffCallback as ByteStringUtils
import dbl.play.R
import dbl.play.databinding.FragmentListBinding
import work.AppUtils
import app.listing2.Toast as ToastMessage

class SchoolRostersFragment : MviDialogFragment<ScoreBundle, SchoolRostersState, ToastMessage>() {

    companion object {
        val diffCallback = ByteStringUtils(9)
    }

    private val binding: FragmentListBinding by viewBinding(FragmentListBinding::bind)
    /**
     * NONE mode skips locking, so the view model must be first read on a single thread.
     */
    val viewModelLazy: Lazy<ScoreBundle> = lazy(
        LazyThreadSafetyMode.NONE,
        LazyFactory(
            this,
            InstanceInitializer(23, this),
            SchoolRostersProvider(this, 0),
            8
        )
    )
    override val viewModel: ScoreBundle by viewModelLazy
    /**
     * Created on first access in onViewCreated, so the same adapter instance is reused when the
     * view is recreated.
     */
    private val rostersAdapter: Lazy<DelegateListAdapter<Any>> = lazy(SchoolRostersProvider(this, 1))
    var scrollListener: EndlessScrollListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            adapter = rostersAdapter.value
            // The cast requires the inflated layout to have a LinearLayoutManager already set on
            // the RecyclerView, or it throws.
            val layoutManager = layoutManager as LinearLayoutManager
            val dispatchingLambda = DispatchingLambda(21, this@SchoolRostersFragment)
            val listener = EndlessScrollListener(layoutManager, dispatchingLambda)
            addOnScrollListener(listener)
            scrollListener = listener
        }
        binding.swipeRefresh.setOnRefreshListener(DispatchListener(18, this))
    }

    override fun onDestroyView() {
        // Drops the listener, which holds the old view's layout manager, so it does not outlive
        // the destroyed view.
        scrollListener = null
        super.onDestroyView()
    }

    override fun renderEvent(event: ToastMessage) {
        // If the fragment is detached, context is null and the toast is skipped.
        context?.let {
            AppUtils.showToastWithDuration(0, it, event.message)
        }
    }

    override fun renderState(state: SchoolRostersState) {
        // Null rosters leave the current list and visibility untouched, so a status-only state
        // does not clear shown data.
        state.rosters?.let {
            rostersAdapter.value.submitList(it)
            binding.recyclerView.visibility = View.VISIBLE
            binding.multiLayout.root.visibility = View.GONE
        }
        // ScoreFlag stops the spinner, LoadedState shows it, and EmptyStatus swaps the list for
        // the empty view. Any other status changes nothing here.
        when (val loadStatus = state.status) {
            is ScoreFlag -> binding.swipeRefresh.isRefreshing = false
            is LoadedState -> binding.swipeRefresh.isRefreshing = true
            is EmptyStatus -> {
                binding.swipeRefresh.isRefreshing = false
                binding.recyclerView.visibility = View.GONE
                binding.multiLayout.root.visibility = View.VISIBLE
                binding.multiLayout.content.setImageResource(R.drawable.empty_view)
                // A null message leaves the footer blank.
                binding.multiLayout.footer.text = loadStatus.message ?: ""
            }
        }
    }
}
