/*
 * Dialog fragment showing a school's achievements in a paged, refreshable list driven by
 * SchoolViewModel state and toast events. The view model and the list adapter are created lazily
 * from providers set up in the init block. The binding is taken from the view inflated in
 * onCreateView. onViewCreated attaches the adapter, an endless scroll listener that requests more
 * pages and the swipe-refresh listener. renderState then submits any list and maps the status to
 * the refresh spinner or the empty view.
 */
package app.school2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.DelegateListAdapter
import util.showToast
import app.core.DispatchListener
import app.interests.ClassFactory
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.profile.DispatchingLambda
import app.profile.InstanceInitializer
import app.util.viewBinding
import dbl.play.R

class SchoolAchievementsFragment: MviDialogFragment<SchoolViewModel, SchoolAchievementsState, ShowToastEvent>() {

    companion object {}

    val viewModelLazy: Lazy<SchoolViewModel>


    private val adapterLazy: Lazy<DelegateListAdapter<Any>>


    private val binding by viewBinding(ListBindingFunction)

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: EndlessScrollListener

    init {
        // LazyThreadSafetyMode.NONE skips synchronization, so the view model must be first read
        // from a single thread.
        val factory = ClassFactory<SchoolViewModel>(this, InstanceInitializer(16, this), ProviderFactory(this, 0), 4)
        viewModelLazy = lazy(LazyThreadSafetyMode.NONE, factory) as Lazy<SchoolViewModel>
        // The adapter is first created when onViewCreated sets it on the RecyclerView.
        adapterLazy = lazy(ProviderFactory(this, 1)) as Lazy<DelegateListAdapter<Any>>
    }

    override val viewModel: SchoolViewModel
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        recyclerView.setAdapter(adapterLazy.value)
        // Assumes the RecyclerView already has a LinearLayoutManager; a missing or different
        // manager fails this cast.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val loadMore = DispatchingLambda(16, this)
        val endlessScrollListener = EndlessScrollListener(layoutManager, loadMore)
        recyclerView.addOnScrollListener(endlessScrollListener)
        this.scrollListener = endlessScrollListener
        binding.swipeRefresh.setOnRefreshListener(DispatchListener(8, this))
    }

    override fun renderEvent(event: ShowToastEvent) {
        // Nothing is shown while the fragment has no context, such as after it is detached.
        context?.let {
            showToast(0, it, event.message)
        }
    }

    override fun renderState(state: SchoolAchievementsState) {
        val data = state.achievements
        // A null list leaves the adapter contents and visibility unchanged, so only the status
        // handling below applies.
        data?.let {
            adapterLazy.value.submitList(it)
            val binding = this.binding
            val recyclerView = binding.recyclerView
            recyclerView.setVisibility(View.VISIBLE)
            val linearLayout = binding.emptyView
            linearLayout.root.setVisibility(View.GONE)
        }
        val status = state.status
        // Any status other than these three throws NoWhenBranchMatchedException, so every Event
        // type placed in the state needs a branch here.
        when {
            status is PageLoading -> {
                binding.swipeRefresh.setRefreshing(true)
            }
            status is EmptyPage -> {
                binding.swipeRefresh.setRefreshing(false)
            }
            status is EmptyStatus -> {
                binding.swipeRefresh.setRefreshing(false)
                val message = status.message
                val binding = this.binding
                val recyclerView2 = binding.recyclerView
                recyclerView2.setVisibility(View.GONE)
                val linearLayout = binding.emptyView
                linearLayout.root.setVisibility(View.VISIBLE)
                // The empty view's content and footer are cast to ImageView and TextView; a null
                // message leaves the footer text empty.
                val contentView = linearLayout.content as ImageView
                contentView.setImageResource(R.drawable.ic_achievements)
                (linearLayout.footer as TextView).text = message ?: ""
            }
            else -> throw NoWhenBranchMatchedException()

        }
    }
}
