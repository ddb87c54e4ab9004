/*
 * Shows one match's box scores in two flippers, with one child per team and the home team at index
 * 0. onCreate reads the Match from the arguments. onViewCreated wires the team buttons,
 * pull-to-refresh and the presenter, then starts a load. loadBoxScores turns on the spinner and
 * sends the request through MatchRepositoryLegacy. Setting boxScore builds each team's tabs and
 * pages.
 */
package app.match.statistics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

import app.callback3.TaggedCallback
import app.dispatch3.ConnectivityListener
import app.listener.FileResultListener
import app.match.click.MatchDetailView
import util.NetworkUtils
import parcel.BundleParcels
import app.ui2.ClickHandler as ViewClickHandler
import app.breakdown.setupTabs
import app.school.AppHelper
import app.util2.AppUtils
import dbl.play.R
import dbl.play.databinding.FragmentMatchStatisticsBinding
import dbl.play.databinding.TabsPagerBinding
import dbl.play.model.match.BoxScore
import dbl.play.model.match.Match
import dbl.play.model.match.MatchRepositoryLegacy

/**
 * Shows the box score statistics of a match passed in the arguments.
 */
class MatchStatisticsFragment : Fragment() {

    // Parcelable arguments.
    lateinit var match: Match             // match passed as an argument

    // State.

    // The current box score, shown once it arrives in each team's tabs (sclBoxScoresFlipper) and pages
    // (boxScoreOppflipper), the home team's first.
    var boxScore: BoxScore? = null
        set(value) {
            // Tabs are built only when the value is non-null and the view exists; setting null, or
            // setting before onViewCreated, only stores the value.
            field = value
            // When aiSummary or its stats is missing, setupTabs gets false and an empty Stats()
            // instead.
            val stats = value?.aiSummary?.stats
            // forEachIndexed pairs teamA with child 0 and teamB with child 1 of both flippers.
            if (value != null && view != null) listOf(match.teamA, match.teamB).forEachIndexed { index, team ->
                setupTabs(TabsPagerBinding(requireView(), binding.sclBoxScoresFlipper.getChildAt(index) as TabLayout,
                    binding.boxScoreOppflipper.getChildAt(index) as ViewPager2), childFragmentManager,
                    viewLifecycleOwner.lifecycle, team, stats != null, stats ?: BoxScore.AiSummary.Stats())
            }
        }

    // View references.
    private val binding: FragmentMatchStatisticsBinding by NetworkUtils.viewBinding(this, FragmentMatchStatisticsBinding::bind)
    var nestedScrollHelper: ConnectivityListener? = null
    /**
     * Stays null until onViewCreated, and loadBoxScores does nothing while it is null.
     */
    var presenter: TaggedCallback? = null

    // Callback to the hosting Activity.
    var callbacks: MatchDetailView? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Any other request code, or a result other than RESULT_OK, leaves the box scores as
            // they are.
            REQUEST_MATCH_SELECTION -> if (resultCode == Activity.RESULT_OK) {
                loadBoxScores()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Hosts that don't implement MatchDetailView leave callbacks null; onDetach clears it
        // again.
        if (context is MatchDetailView) {
            callbacks = context
        }
    }

    /**
     * Retrieves the arguments provided.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.requireArgument(this, requireArguments().containsKey(ARG_MATCH))
        // The cast throws ClassCastException if the stored parcelable is not a Match.
        match = BundleParcels.requireValue(requireArguments().getParcelable<Parcelable>(ARG_MATCH)) as Match
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(
                R.layout.fragment_match_statistics, container, false)
    }

    override fun onDetach() {
        super.onDetach()

        callbacks = null
    }

    /**
     * Initializes the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            nestedScrollHelper = ConnectivityListener(boxScoreTeamA.sclNestedScroll as NestedScrollView).apply {
                setImage(R.drawable.background)
                setCallback(ViewClickHandler(5, this, this@MatchStatisticsFragment))
            }

            val refreshLayout: SwipeRefreshLayout = refresh
            AppUtils.setupRefreshListener(refreshLayout) { loadBoxScores() }

            // Keep the flippers from starting on their own.
            sclBoxScoresFlipper.setAutoStart(false)
            boxScoreOppflipper.setAutoStart(false)

            // Each team's button, under its name, shows that team's statistics and is marked.
            listOf(sclTeamHome to match.teamA, sclTeamAway to match.teamB).forEachIndexed { index, (button, team) ->
                team?.name?.let { button.text = it }
                button.setOnClickListener {
                    // Both flippers move to the same index, so pressing the away button (index 1)
                    // shows team B in both the tabs and the pages.
                    sclBoxScoresFlipper.displayedChild = index
                    boxScoreOppflipper.displayedChild = index
                    updateTabSelection(this)
                }
            }
            updateTabSelection(this)

            boxScoring.setOnClickListener(ClickHandler(this@MatchStatisticsFragment, 0))

            // Must be set before the loadBoxScores call below, which skips loading while presenter
            // is null.
            presenter = TaggedCallback(19).apply {
                payload = this@MatchStatisticsFragment
            }

            loadBoxScores()
        }

    }

    /**
     * Loads the box scores.
     */
    fun loadBoxScores() {
        // When offline, a message is shown on the view if it exists, and the spinner is left
        // untouched.
        if (!NetworkUtils.isOnline(context)) {
            view?.let { view ->
                com.bumptech.glide.d_2.h(view, R.string.detail_misc_requires_connection)
            }
            return
        }

        presenter?.let {
            val id = match.id
            // payload is this fragment, set in onViewCreated, so the spinner is turned on before
            // the request goes out.
            val context = it.payload as MatchStatisticsFragment
            context.setLoading(true)
            MatchRepositoryLegacy.boxScores(id, FileResultListener(17, it))
        }
    }

    fun setLoading(isLoading: Boolean) {
        // Skipped once the fragment is no longer added, so a call after removal leaves the binding
        // alone.
        if (isAdded) {
            binding.refresh.isRefreshing = isLoading
        }
    }

    companion object {

        // the argument names for this fragment
        private const val ARG_MATCH = "match"

        // request code whose successful result reloads the box scores
        private const val REQUEST_MATCH_SELECTION = 1212

        val viewPool = AppHelper(29)

        /**
         * Updates the team selection UI based on the current state.
         *
         * @param binding the view binding
         */
        @JvmStatic
        fun updateTabSelection(binding: FragmentMatchStatisticsBinding) {
            binding.run {
                // Update the season box scores tab.
                sclTeamHome.isSelected = sclBoxScoresFlipper.getDisplayedChild() == 0
                sclTeamAway.setSelected(sclBoxScoresFlipper.getDisplayedChild() == 1)
                // These two lines run last and overwrite the two above, so the marked button
                // follows boxScoreOppflipper: with its child at 1, home is unselected and away is
                // selected.
                sclTeamHome.isSelected = boxScoreOppflipper.getDisplayedChild() == 0
                sclTeamAway.setSelected(boxScoreOppflipper.getDisplayedChild() == 1)
            }

        }
    }
}
