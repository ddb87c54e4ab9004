/*
 * Shows an event header, its challenge list and a swipe-to-refresh spinner, all fed by
 * CounterViewModel through MviDialogFragment. onViewCreated wires the toolbar, refresh layout,
 * list adapter and three click listeners. renderState then fills the header from the event,
 * submits the challenges to the adapter and toggles the spinner from the page status. Two private
 * paths stay separate: a ToastMessage becomes a toast, while an Event2 fills the header views.
 */
package belsaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import belsaza.LanreVoBinding
import belsaza.ClickHandler as ModelProviderImpl
import belsaza.PageStatus as CounterState
import app.util.formatDateIndonesian
import app.paging.SpacingItemDecoration
import format.resToString
import app.mvi.MviDialogFragment
import lanrolix.LanreVoSource
import toast.showToast
import app.session.DpUtils
import app.util2.setupToolbar
import app.util.viewBinding

class LanreVoFragment : MviDialogFragment<CounterViewModel, LanreVoState, ToastMessage>() {

    companion object {}

    private val binding by viewBinding(LanreVoBinding)
    /**
     * This is nullable because it is created only in onViewCreated; challenges that arrive before
     * then are skipped silently.
     */
    private var adapter: RewardAdapter? = null

    /**
     * The lazy is not synchronized, so it must be read from one thread. ViewModelInitializer
     * resolves the model the first time viewModel is read.
     */
    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, FragmentProvider(this, 0), LanreVoSource(this), 0)
    )

    override val viewModel: CounterViewModel get() = viewModelLazy.value as CounterViewModel

    /**
     * This is registered as a field initializer because the Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ModelProviderImpl4(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(2047082499, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.appBar.toolbar
        activity?.setupToolbar(toolbar, showBackButton = true)
        binding.appBar.label.text = getString(2047148040)

        binding.refreshLayout.setColorSchemeResources(2131099730)
        binding.refreshLayout.setOnRefreshListener(ModelProviderImpl4(this))

        adapter = RewardAdapter(ChallengeDiffCallback(0), 0)
        binding.list.adapter = adapter
        // The same converted value from 12 is used for all four sides of every item's spacing.
        val spacing = DpUtils.pxToDp(binding.list.context, 12)
        binding.list.addItemDecoration(SpacingItemDecoration(spacing, spacing, spacing, spacing))

        // The same handler class gets a different index for each of the three views.
        binding.card.setOnClickListener(ModelProviderImpl(this, 0))
        binding.secondaryButton.setOnClickListener(ModelProviderImpl(this, 1))
        binding.primaryButton.setOnClickListener(ModelProviderImpl(this, 2))
    }

    override fun renderEvent(event: ToastMessage) {
        // The toast is dropped when the fragment has no context, for example after it has been
        // detached.
        context?.let { showToast(0, it, event.message) }
    }

    override fun renderState(state: LanreVoState) {
        // Each part is applied only when it is non-null, so a state without an event or challenges
        // leaves the previous header or list on screen.
        if (state.event != null) renderEvent(state.event)
        if (state.challenges != null) renderChallenges(state.challenges)
        // The spinner follows the status, so it also shows during loads that were not started by a
        // pull.
        when (state.status) {
            CounterState.Idle -> {
                binding.refreshLayout.isRefreshing = false
            }
            CounterState.Loading -> {
                binding.refreshLayout.isRefreshing = true
            }
        }
    }

    private fun renderEvent(
        event: Event2
    ) {
        binding.subtitleText.text = event.title
        // A null total shows a dash instead of a number.
        binding.badgeText.text = event.totalPoints?.resToString() ?: "-"
        event.run {
            // Status id 3 is the only one that disables the secondary button.
            binding.secondaryButton.isEnabled = status.id != 3
            // Status 1 formats startDate, and statuses 2 and 3 format endDate, each into its own
            // string resource. Any other status sets the title text to null.
            binding.titleText.text = when (status.id) {
                1 -> {
                    // startDate and endDate are milliseconds here, because loadLanreVo multiplies
                    // the seconds in the response by 1000.
                    requireContext().getString(
                        2131952538,
                        formatDateIndonesian(startDate, "dd MMM yyyy, HH:mm z"),
                    )
                }
                2 -> {
                    requireContext().getString(
                        2131952534,
                        formatDateIndonesian(endDate, "dd MMM yyyy, HH:mm z")
                    )
                }
                3 -> {
                    requireContext().getString(
                        2131952535,
                        formatDateIndonesian(endDate, "dd MMM yyyy, HH:mm z")
                    )
                }
                else -> null
            }
        }
    }

    private fun renderChallenges(it: List<Challenge>) {
        // The adapter compares the new list against the current one through ChallengeDiffCallback.
        adapter?.submitList(it)
    }
}
