package matchoverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.billing.RefreshRunnable
import app.callback3.TaggedCallback
import app.matchlist.DateAdapter
import app.team.ContentStateView
import app.team.detail.TeamPresenter
import app.ui.list.BaseFragment
import com.bumptech.glide.e_2
import com.nshmura.recyclertablayout.RecyclerTabLayout
import dbl.play.R
import dbl.play.model.match.MatchRepositoryLegacy
import util.NetworkUtils

/**
 * The overview page of the match tab: the schedule of the series in the region, one page a date. The
 * dates come through TaggedCallback's date branch, which builds the date pages in [progressBar], the
 * date strip in [tabs] and the month in [titleText], or shows the error in [contentView]. The ids come
 * from the "series" and "region" arguments and are replaced when the activity picks another series.
 */
class MatchOverviewFragment : BaseFragment() {

    var seriesId: Int? = null
    var regionId: Int? = null

    lateinit var swipeRefresh: SwipeRefreshLayout
    /** The pager of the date pages. */
    lateinit var progressBar: ViewPager
    lateinit var tabs: RecyclerTabLayout
    var dateAdapter: DateAdapter? = null
    lateinit var titleText: TextView
    lateinit var contentView: ContentStateView
    var startDate: String? = null
    var endDate: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_match_schedule, container, false)
        swipeRefresh = view.findViewById(R.id.swipeRefresh)
        progressBar = view.findViewById(R.id.datePager)
        tabs = view.findViewById(R.id.dateTabs)
        titleText = view.findViewById(R.id.monthTitle)
        contentView = ContentStateView(progressBar, view.findViewById(R.id.dateError))
        // The refresh view only shows the loading; the date pages refresh their own lists.
        swipeRefresh.isEnabled = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        seriesId = if (args != null && args.containsKey("series")) args.getInt("series") else null
        regionId = if (args != null && args.containsKey("region")) args.getInt("region") else null
        presenter = TeamPresenter(this)
        reloadData()
    }

    /** Loads the dates again for the current series and region. */
    fun reloadData() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            e_2.N(context)
            return
        }
        swipeRefresh.post(RefreshRunnable(this, true, 26))
        presenter.addRequest(MatchRepositoryLegacy.matchDates(seriesId, regionId, TaggedCallback(2, presenter)))
    }
}
