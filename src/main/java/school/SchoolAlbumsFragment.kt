/*
 * Dialog listing a school's albums with paging and pull to refresh. The view model comes from
 * Koin, the list's scroll listener calls loadMore near the end, and swipe refresh calls refresh.
 * renderState updates list, empty layout and spinner from each SchoolAlbumsState, and renderEvent
 * toasts each ToastEvent.
 */
package school

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import dbl.play.R
import ui.binding.DelegateListAdapter
import app.mvi.MviDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.paging.EndlessScrollListener
import toasts.showToast
import app.util.viewBinding

class SchoolAlbumsFragment : MviDialogFragment<PagedViewModel, SchoolAlbumsState, ToastEvent>() {
    private val binding by viewBinding(FragmentListBinder.BINDER)

    /**
     * The school id from the fragment's arguments is handed to the view model, so create it
     * through newInstance. requireArguments throws when arguments are missing.
     */
    val viewModelLazy = viewModel<PagedViewModel> {
        // The value from FragmentSupplier with selector 0 is cast to ParametersHolder and given to
        // Koin as the view model's parameters.
        FragmentSupplier(this, 0).invoke() as ParametersHolder
    }

    override val viewModel: PagedViewModel by viewModelLazy

    @Suppress("UNCHECKED_CAST")
    private val adapter by lazy { FragmentSupplier(this, 1).invoke() as DelegateListAdapter<Any> }

    var scrollListener: EndlessScrollListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            adapter = this@SchoolAlbumsFragment.adapter
            // The cast throws unless the RecyclerView already has a LinearLayoutManager.
            val listener = EndlessScrollListener(layoutManager as LinearLayoutManager) {
                viewModel.loadMore()
            }
            addOnScrollListener(listener)
            scrollListener = listener
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun renderState(state: SchoolAlbumsState) {
        // Null albums leave the list contents and visibility unchanged.
        state.albums?.also { albums ->
            adapter.submitList(albums)

            binding.recyclerView.isVisible = true
            binding.emptyLayout.root.isVisible = false
        }

        when (val status = state.status) {
            is LoadingState -> binding.swipeRefresh.isRefreshing = true
            is DefaultGlideModule -> binding.swipeRefresh.isRefreshing = false
            is EmptyStatus -> {
                binding.swipeRefresh.isRefreshing = false

                // This runs after the albums block, so a state holding both albums and EmptyStatus
                // ends with the empty layout shown. A null message leaves the footer blank.
                status.message.orEmpty().also { message ->
                    binding.recyclerView.isGone = true
                    binding.emptyLayout.root.isVisible = true

                    binding.emptyLayout.content.setImageResource(R.drawable.img_empty)
                    binding.emptyLayout.footer.text = message
                }
            }
        }
    }

    override fun renderEvent(event: ToastEvent) {
        context?.let { showToast(0, it, event.message) }
    }

    companion object {
        fun newInstance(bundle: Bundle) = SchoolAlbumsFragment().apply {
            arguments = bundle
        }
    }
}
