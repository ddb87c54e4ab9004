/*
 * Dialog fragment that shows the event's gifts. It inflates the layout, binds it lazily through
 * GiftsBindingFactory, and sets up the toolbar, pull-to-refresh and a RewardAdapter. It then
 * reacts to LanreVoGiftsState and Toast from GiftsViewModel. A refresh gesture calls
 * viewModel.loadGifts, and renderState pushes any items to the adapter before it switches the
 * refresh spinner and the empty view by status.
 */
package app.lanrevo.gifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lanrolix.LanreVoSource
import belsaza.FragmentProvider
import belsaza.ChallengeDiffCallback as GiftsAdapterConfig
import belsaza.RewardAdapter
import belsaza.ViewModelInitializer
import app.mvi.MviDialogFragment
import ui.bindIconAndText
import ui.hideScrollView
import ui.showScrollView
import toast.showToast
import app.util2.setupToolbar
import app.util.viewBinding
import dbl.play.eventpassport.R

class LanreVoGiftsFragment :
    MviDialogFragment<GiftsViewModel, LanreVoGiftsState, Toast>() {

    private val bindingDelegate = viewBinding(GiftsBindingFactory.BINDING_FACTORY)
    private var adapter: RewardAdapter? = null

    /**
     * Mode NONE skips locking, so the first access must not race across threads.
     */
    override val viewModel: GiftsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, FragmentProvider(this, 1), LanreVoSource(this), 1) as () -> GiftsViewModel
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_event_passport_gifts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        val toolbar = binding.appBar.toolbar

        activity?.setupToolbar(toolbar, showBackButton = true)

        binding.appBar.title.text = getString(2047148035)

        binding.refreshLayout
            .apply {
                setColorSchemeResources(2131099730)
                setOnRefreshListener {
                    viewModel.loadGifts()
                }
            }

        // Kept in a field so renderState can submit lists; until this line runs it is null, and
        // adapter?. drops any items that arrive earlier.
        adapter = RewardAdapter(GiftsAdapterConfig(1), 1)
        binding.list.adapter = adapter
    }

    override fun renderEvent(event: Toast) {
        context?.let { showToast(0, it, event.message) }
    }

    override fun renderState(state: LanreVoGiftsState) {
        // Items are shown whenever they are non-null; the Empty branch below runs afterwards and
        // hides the list again.
        state.items?.let {
            adapter?.submitList(it)
            binding.list.visibility = View.VISIBLE
            binding.emptyState.hideScrollView()
        }

        when (state.status) {
            NoStatus -> {
                setLoading(false)
            }

            is LoadingStatus -> {
                setLoading(true)
            }

            is Empty -> {
                setLoading(false)
                binding.list.visibility = View.GONE
                binding.emptyState.showScrollView()
                binding.emptyState.bindIconAndText(
                    2046951458,
                    state.status.message
                )
            }
        }
    }

    /**
     * The delegate is resolved on each access, so declaring it after its uses is fine.
     */
    private val binding by bindingDelegate

    private fun setLoading(isLoading: Boolean) {
        with(binding) {
            refreshLayout.isRefreshing = isLoading
            // Only loading hides the empty view; turning loading off leaves the empty view as the
            // status branch set it.
            if (isLoading) {
                emptyState.hideScrollView()
            }
        }
    }

    companion object
}
