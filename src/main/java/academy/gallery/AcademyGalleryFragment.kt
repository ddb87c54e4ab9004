/*
 * Shows the gallery as a two-column grid inside an MVI dialog fragment. Pull-to-refresh calls
 * viewModel.loadGallery, and scrolling calls viewModel.loadMore through an EndlessScrollListener.
 * renderState passes each non-null item list to the adapter and stops the refresh spinner, and
 * renderEvent shows each event's message as a toast. The adapter and the scroll listener are
 * created in onViewCreated. Before that the adapter is null, so renderState skips submitting
 * items.
 */
package academy.gallery

import app.invoices.MultiViewAdapter
import app.invoices.ReceiverDispatcher
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.util2.setupToolbar
import app.util.viewBinding
import dbl.play.academy.R
import dbl.play.academy.databinding.FragmentAcademyGalleryBinding
import academy.invoice.ArgumentSupplier
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import work.AppUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

class AcademyGalleryFragment :
    MviDialogFragment<AlbumListViewModel, GalleryState, ToastEvent>() {

    private val binding by viewBinding(FragmentAcademyGalleryBinding::bind)
    companion object {}
    internal var adapter: MultiViewAdapter? = null
    @JvmField var scrollListener: EndlessScrollListener? = null

    /**
     * The view model's parameters come from ArgumentSupplier(22, this), and the cast throws if
     * invoke returns anything other than a ParametersHolder.
     */
    override val viewModel by viewModel<AlbumListViewModel> { ArgumentSupplier(22, this).invoke() as ParametersHolder }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_academy_gallery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            requireActivity().setupToolbar(toolbarLayout.toolbar, showBackButton = true)
            toolbarLayout.titleView.text = getString(R.string.gallerry)
            refreshLayout.apply {
                setColorSchemeResources(R.color.colorAccent)
                // A refresh reloads the whole gallery, and the spinner is only cleared when
                // renderState receives the next state.
                setOnRefreshListener { viewModel.loadGallery() }
            }
        }
        adapter = MultiViewAdapter(8, ReceiverDispatcher(8, this))
        val layoutManager = GridLayoutManager(requireContext(), 2).apply {
            // AttendanceItem, built with this fragment, decides each position's span within the
            // two columns.
            spanSizeLookup = AttendanceItem(this@AcademyGalleryFragment)
        }
        binding.recyclerView.apply {
            adapter = this@AcademyGalleryFragment.adapter
            setLayoutManager(layoutManager)
            // The listener reads the layout manager back from the RecyclerView, so this must come
            // after setLayoutManager or the non-null assertion throws.
            val scrollListener = EndlessScrollListener(this.layoutManager!!, viewModel::loadMore)
                .also { this@AcademyGalleryFragment.scrollListener = it }
            addOnScrollListener(scrollListener)
        }
    }

    override fun renderState(state: GalleryState) {
        // A state with null items leaves the adapter's list unchanged, but the refreshing flag is
        // cleared for every state.
        state.items?.let { adapter?.submitList(it) }
        binding.refreshLayout.isRefreshing = false
    }

    override fun renderEvent(event: ToastEvent) {
        // After detach the context is null and the toast is skipped.
        context?.let { AppUtils.showToastWithDuration(0, it, event.message) }
    }
}
