/*
 * Shows the vote home screen: a toolbar, a tabbed pager and a card with three vote statuses. The
 * Koin-injected view model drives it, with each VoteHomeState going to renderState and each
 * ToastMessage event going to renderEvent. onCreateView inflates the layout, and onViewCreated
 * sets up the toolbar, tabs and page listener.
 */
package app.vote.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.util2.setupToolbar
import app.util.viewBinding
import app.mvi.MviDialogFragment
import app.util.showToastWithDuration as showMessage
import com.google.android.material.tabs.TabLayoutMediator
import dbl.play.vote.R
import dbl.play.vote.databinding.FragmentVoteHomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoteHomeFragment : MviDialogFragment<VoteViewModel, VoteHomeState, ToastMessage>() {

    override val viewModel: VoteViewModel by viewModel()
    /**
     * Created from FragmentVoteHomeBinding::bind, so it wraps the view returned by onCreateView
     * rather than inflating its own.
     */
    private val binding by viewBinding(FragmentVoteHomeBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_vote_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity is null-checked, so the toolbar is left untouched when the fragment has no
        // activity.
        activity?.setupToolbar(binding.appBar.toolbar, getString(R.string.vote_toolbar), true)
        with(binding) {
            val pagerAdapter = UpdatesPagerAdapter(this@VoteHomeFragment)
            pager.adapter = pagerAdapter
            // Tab titles come from pagerAdapter.tabTitles for each position. attach() needs
            // pager.adapter already set, so this must follow the assignment above.
            TabLayoutMediator(tab, pager) { tab, position ->
                tab.text = pagerAdapter.tabTitles[position] as String
            }.attach()
            // Registered after the tabs are attached, so it receives page changes from both swipes
            // and tab taps.
            pager.registerOnPageChangeCallback(VoteHistoryPageListener())
        }
    }

    override fun renderEvent(event: ToastMessage) {
        // Without a context the message is dropped.
        context?.let { showMessage(0, it, event.message) }
    }

    override fun renderState(state: VoteHomeState) {
        // A null summary leaves the card showing whatever it showed before.
        state.summary?.let { summary ->
            with(binding.summaryCard) {
                // One function object serves all three cards, and each click passes the status
                // that card shows.
                val onStatusClick = VoteActionFunction(0, this@VoteHomeFragment)
                // role, presidencies and abstentions show the in-progress, incoming and finished
                // names, matching the count fields and cards below.
                role.text = summary.onProgress.name
                presidencies.text = summary.incoming.name
                abstentions.text = summary.finished.name
                val context = root.context
                // vote_count is formatted with the total and then parsed as HTML, so markup in the
                // string resource renders as styled text.
                roleCount.text = HtmlCompat.fromHtml(
                        context.getString(R.string.vote_count, summary.onProgress.totalVotes),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                presidenciesCount.text = HtmlCompat.fromHtml(
                        context.getString(R.string.vote_count, summary.incoming.totalVotes),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                abstentionsCount.text = HtmlCompat.fromHtml(
                        context.getString(R.string.vote_count, summary.finished.totalVotes),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // Each render replaces the listeners, so a click always uses the most recent
                // summary.
                cardRole.setOnClickListener {
                    onStatusClick(summary.onProgress)
                }
                cardPresidencies.setOnClickListener {
                    onStatusClick(summary.incoming)
                }
                // The card_absentii card opens the finished status.
                cardAbsentii.setOnClickListener {
                    onStatusClick(summary.finished)
                }
            }
        }
    }

    companion object
}
