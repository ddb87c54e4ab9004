/*
 * Shows a photo album screen. It inflates the album layout, binds it lazily through
 * AlbumBindingFunction, and gets a FeedViewModel from Koin. onViewCreated sets up the toolbar,
 * pull-to-refresh and the photo adapter. renderState then copies each AlbumState into the views,
 * and renderEvent shows ToastEvent messages. The binding is only usable once onCreateView has
 * returned the inflated view, so it is first touched in onViewCreated.
 */
package academy.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.invoices.MultiViewAdapter
import app.invoices.ReceiverDispatcher
import app.mvi.MviDialogFragment
import app.util2.setupToolbar
import app.util.viewBinding
import dbl.play.academy.R
import app.play.academy.presentation.home.ViewBinders
import org.koin.androidx.viewmodel.ext.android.viewModel
import academy.invoice.ArgumentSupplier
import org.koin.core.parameter.ParametersHolder
import work.AppUtils

class AlbumFragment : MviDialogFragment<FeedViewModel, AlbumState, ToastEvent>() {
    private val binding by viewBinding(AlbumBindingFunction.bindFunction)
    /**
     * The Koin parameters come from ArgumentSupplier built with this fragment; the cast throws if
     * its result is not a ParametersHolder.
     */
    override val viewModel: FeedViewModel by viewModel { ArgumentSupplier(21, this).invoke() as ParametersHolder }
    /**
     * This stays null until onViewCreated runs, and renderState uses a safe call, so any photo
     * list delivered before then is skipped.
     */
    private var photoAdapter: MultiViewAdapter? = null

    companion object {
        fun newInstance(): AlbumFragment {
            return AlbumFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_academy_album, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar
        requireActivity().setupToolbar(
            binding.toolbarLayout.toolbar as Toolbar, showBackButton = true
        )
        binding.toolbarLayout.titleView.text = getString(R.string.pic_of_the_match)

        // Setup SwipeRefreshLayout
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.orange)
            setOnRefreshListener {
                viewModel.refresh()
            }
        }

        // A new adapter is created every time a view is created, so a recreated view never keeps
        // the previous view's adapter.
        photoAdapter = MultiViewAdapter(7, ReceiverDispatcher(7, this))
        binding.recyclerView.adapter = photoAdapter
    }

    override fun renderState(state: AlbumState) {
        // A null detail leaves the header text as it was rather than clearing it.
        state.detail?.let { detail ->
            binding.ratingMatch.text = detail.date
            // For example, totalPhotos 12 is shown as "12 Photos".
            binding.uploadCoach.text = "${detail.totalPhotos} Photos"
            binding.picCount.text = detail.title
        }

        state.photos?.let { photos ->
            photoAdapter?.submitList(photos)
        }

        // AlbumLoader sets EMPTY while a load is running and DEFAULT after success or error, so
        // the refresh spinner tracks the load.
        when (state.status) {
            HomeStateDefaults.EMPTY -> {
                binding.refreshLayout.isRefreshing = true
            }

            HomeStateDefaults.DEFAULT -> {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    override fun renderEvent(event: ToastEvent) {
        // When the fragment is detached, context is null and the toast is skipped.
        context?.let {
            AppUtils.showToastWithDuration(duration = 0, context = it, message = event.message)
        }
    }

    private fun navigateToPhoto(photo: AlbumPhoto) {}
}
