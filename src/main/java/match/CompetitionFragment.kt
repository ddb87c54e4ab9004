package match

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ChapterReadPresenter
import app.delegate.TypedDelegate
import app.ui.adapter2.MultiViewAdapter
import app.ui.list.BaseFragment
import app.ui.list.ItemActionListener
import bracket.BracketPagerFragment
import callback.DataCallback
import com.bumptech.glide.e_2
import com.google.android.material.tabs.TabLayout
import dbl.play.R
import dbl.play.model.match.Competition
import dbl.play.model.match.MatchRepositoryLegacy
import dbl.play.ui.widget.CalligraphyDefaultTabLayout
import util.NetworkUtils

/**
 * The squad page of the match tab: the series' competitions in the region, a header, one tab per
 * competition type, and below them, in one scrolling page, the selected competition's standings and
 * its bracket. The competitions come through TypedDelegate kind 19, which stores [competitions], adds
 * the tabs and shows the rest, or shows its error in [stateView]. Until then only the state view
 * shows. The ids come from the "series" and "region" arguments and are replaced when the activity
 * picks another series.
 */
class CompetitionFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    var seriesId: Int? = null
    var regionId: Int? = null

    /** The competitions of the last answer, as given. */
    var competitions: List<*>? = null

    lateinit var headerView: View
    lateinit var tabLayout: CalligraphyDefaultTabLayout
    lateinit var contentView: View
    lateinit var stateView: StateView
    /** The selected competition's standings, one table a group, or the message of a failed load. */
    lateinit var standingsList: RecyclerView
    lateinit var standingsMessage: TextView
    private var standingsRequest = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        headerView = TextView(context).apply { visibility = View.GONE }
        tabLayout = CalligraphyDefaultTabLayout(context).apply {
            visibility = View.GONE
            addOnTabSelectedListener(this@CompetitionFragment)
        }
        standingsList = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
        standingsMessage = TextView(context).apply {
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        // The bracket's pager wraps its pages, so it stands under the standings in the same scroll.
        val bracket = FrameLayout(context).apply { id = R.id.container }
        contentView = NestedScrollView(context).apply {
            visibility = View.GONE
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(standingsList)
                addView(standingsMessage)
                addView(bracket)
            })
        }
        stateView = StateView(context)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(headerView)
            addView(tabLayout)
            addView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        return FrameLayout(context).apply {
            addView(column)
            addView(stateView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        seriesId = if (args != null && args.containsKey("series")) args.getInt("series") else null
        regionId = if (args != null && args.containsKey("region")) args.getInt("region") else null
        presenter = ChapterReadPresenter(this)
        reloadData()
    }

    /** Loads the competitions again for the current series and region. */
    fun reloadData() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            e_2.N(context)
            return
        }
        setLoading(true)
        presenter.addRequest(MatchRepositoryLegacy.standingsCompetitions(regionId, seriesId, TypedDelegate(19, presenter)))
    }

    /** A competition type's tab loads that competition's standings and shows its bracket. */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Competitions without a type have no tab, so a tab's position counts only those with one.
        val competition = competitions.orEmpty().filterIsInstance<Competition>()
            .filter { it.competitionType != null }.getOrNull(tab.position) ?: return
        standingsList.adapter = null
        standingsMessage.visibility = View.GONE
        val request = ++standingsRequest
        presenter.addRequest(MatchRepositoryLegacy.standings(competition.id, object : DataCallback<Any?> {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(data: Any?) {
                if (isAdded && request == standingsRequest) standingsList.adapter = MultiViewAdapter(data as List<Any>, ItemActionListener { _, _, _ -> }, 6)
            }

            override fun onFailure(error: String?) {
                if (request == standingsRequest) showStandingsMessage(error)
            }

            override fun onError(error: String?) {
                if (request == standingsRequest) showStandingsMessage(error)
            }
        }))
        val bracket = BracketPagerFragment().apply { arguments = bundleOf("competition" to competition.id) }
        childFragmentManager.beginTransaction().replace(R.id.container, bracket).commit()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    private fun showStandingsMessage(message: String?) {
        if (!isAdded) return
        standingsMessage.text = message
        standingsMessage.visibility = View.VISIBLE
    }

    /** Shows the progress while a request runs, and hides it once it answered. */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) stateView.showProgress() else stateView.hideProgress()
    }

    /** The progress of a running request, or the error of a failed one, over the content. */
    class StateView(context: Context) : FrameLayout(context) {

        private val progress = ProgressBar(context)
        private val error = TextView(context).apply {
            gravity = Gravity.CENTER
            visibility = View.GONE
        }

        init {
            addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            addView(error, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

        fun showProgress() {
            error.visibility = View.GONE
            progress.visibility = View.VISIBLE
        }

        fun hideProgress() {
            progress.visibility = View.GONE
        }

        fun showError(message: String?) {
            error.text = message
            error.visibility = View.VISIBLE
        }
    }
}
