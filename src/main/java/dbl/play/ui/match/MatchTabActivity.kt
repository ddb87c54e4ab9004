/*
 * Shows a two-page match screen, an overview page and a squad page, for one series and an optional
 * region, with a series picker and a search action. onCreate wires the views and a
 * ChapterReadPresenter, then, when online, starts the refresh indicator and asks the presenter to
 * load the series. bindSeries later receives the chosen series and region. Its first call builds
 * the pager and both fragments from the stored ids, and each later call pushes the new ids into
 * whichever fragments are attached and reloads them.
 */
package dbl.play.ui.match

import app.match.detail.MatchDetailPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.ui.list.BaseActivity
import app.dispatch2.CallbackDispatcher as PresenterCallback
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import dbl.play.R
import dbl.play.model.match.MatchRepositoryLegacy
import dbl.play.model.match.Region
import dbl.play.model.match.Series
import dbl.play.model.match.SeriesExpandable
import dbl.play.ui.search.SearchActivityLegacy
import dbl.play.ui.widget.CalligraphyDefaultTabLayout
import app.ui.match.SeriesPickerDialog
import dialog.SeriesSelectListener
import app.adapter.TabSelectionListener
import matchoverview.MatchOverviewFragment
import matchsquad.MatchSquadFragment
import app.click.ChapterReadPresenter
import app.billing.RefreshRunnable
import dbl.play.ui.search.SearchActivityLegacy.Type as AddressUpdatedEvent
import util.NetworkUtils
import java.util.ArrayList

class MatchTabActivity : BaseActivity(), View.OnClickListener, SeriesSelectListener {

    /**
     * Both ids stay null until bindSeries runs, and regionId goes back to null whenever a series
     * arrives without a region.
     */
    var regionId: Int? = null
    var seriesId: Int? = null

    /**
     * The last series passed to bindSeries.
     */
    var series: Series? = null
    /** The loaded series, as the picker lists them; filled by the series callback. */
    var seriesItems: ArrayList<SeriesExpandable> = ArrayList()
    /**
     * Assigned in onCreate, which also sets this activity as its view and registers it as
     * basePresenter.
     */
    lateinit var presenter: ChapterReadPresenter
    var seriesListDialog: SeriesPickerDialog? = null

    lateinit var seriesButton : View
    lateinit var titleView: TextView
    lateinit var  swipeRefresh: SwipeRefreshLayout
    lateinit var  tabLayout: CalligraphyDefaultTabLayout
    lateinit var   viewPager: ViewPager
    var pagerAdapter: MatchDetailPagerAdapter? = null



    /**
     * Returns early once the activity is finishing, so a late result touches no views. The title
     * is the series name, or the name and region joined by " - " when a region is given: series
     * "Cup" with region "East" shows "Cup - East".
     */
    override fun bindSeries(series: Series, region: Region?) {
        if (isFinishing) return
        this.series = series
        titleView.text = series.name
        this.seriesId = series.id
        if (region != null) {
            titleView.text = "${series.name} - ${region.name}"
            this.regionId = region.id
        } else {
            this.regionId = null
        }
        // also returns the adapter itself, so the run block after ?: executes only while
        // pagerAdapter is still null, which means on the first call.
        pagerAdapter?.also {pagerAdapter ->
            // Pages already exist: only pages attached to the activity are reloaded
            val overview = pagerAdapter.getItem(0) as MatchOverviewFragment
            if (overview.isAdded) {
                overview.seriesId = seriesId
                overview.regionId = regionId
                overview.reloadData()
            }

            // Pages are looked up by position: index 0 is the overview and index 1 the squad,
            // matching the order they are added in the first-call branch.
            val squad = pagerAdapter.getItem(1) as MatchSquadFragment
            if (squad.isAdded) {
                squad.seriesId = seriesId
                squad.regionId = regionId
                squad.reloadData()
            }
        }?:kotlin.run{
            // On the first call each page gets its ids as arguments under the keys "series" and
            // "region". A null id is left out of the bundle rather than stored.
            pagerAdapter = MatchDetailPagerAdapter(supportFragmentManager, 1, 2)
            pagerAdapter?.also { pagerAdapter ->
                pagerAdapter.titles = ArrayList()
                pagerAdapter.source = ArrayList<Fragment>()

                val overview = getString(R.string.overview)
                val overviewFragment: Fragment = MatchOverviewFragment()
                val overviewArgs = Bundle()
                seriesId?.let { overviewArgs.putInt("series", it) }
                regionId?.let { overviewArgs.putInt("region", it) }
                overviewFragment.arguments = overviewArgs
                pagerAdapter.titles.add(overview)
                (pagerAdapter.source as ArrayList<Fragment>).add(overviewFragment)

                val squad = getString(R.string.squad)
                val squadFragment: Fragment = MatchSquadFragment()
                val squadArgs = Bundle()
                seriesId?.let { squadArgs.putInt("series", it) }
                regionId?.let { squadArgs.putInt("region", it) }
                squadFragment.arguments = squadArgs
                pagerAdapter.titles.add(squad)
                (pagerAdapter.source as ArrayList<Fragment>).add(squadFragment)
            }

            // The adapter is set on the pager before setupWithViewPager so the tab layout can take
            // its tabs and titles from it.
            viewPager.adapter = pagerAdapter
            viewPager.addOnPageChangeListener(TabSelectionListener(3, this))
            tabLayout.setTypeface("fonts/Barlow-SemiBold.otf")
            tabLayout.setupWithViewPager(viewPager)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.series_button) {
            // The dialog is built once from a copy of seriesItems taken at the first tap. Later
            // taps reuse it and do not see later list changes.
            if (seriesListDialog == null) {
                seriesListDialog = SeriesPickerDialog().also { series ->
                    val args = Bundle()
                    args.putParcelableArrayList("list", ArrayList(seriesItems))
                    series.arguments = args
                }
            }

            // Each tap shows the same dialog instance under the tag "series_list".
            seriesListDialog?.show(supportFragmentManager, "series_list")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_match_detail_tab)
        setToolbarTitle(findViewById<Toolbar>(R.id.toolbar), null)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        seriesButton = findViewById(R.id.series_button)
        titleView = findViewById(R.id.title)
        swipeRefresh =  findViewById(R.id.refresh)
        tabLayout =  findViewById(R.id.tabs)
        viewPager =  findViewById(R.id.pager)

        // Pull gestures are disabled, so the layout serves only as a loading indicator.
        with(swipeRefresh) {
            isEnabled = false
            setColorSchemeResources(R.color.blue_primary)
        }

        val presenter = ChapterReadPresenter()
        presenter.view = this
        this.presenter = presenter
        basePresenter = presenter

        // Without a network connection, the connection error text is passed to e_2.M and the
        // activity closes without loading anything.
        if (!NetworkUtils.isOnline(this)) {
            e_2.M(this, getString(R.string.network_error_connection))
            finish()
        } else {
            // The refresh indicator is started by a runnable posted to the view's queue, so it
            // runs on a later pass of the main loop. The series request then goes to the presenter
            // with a callback object that points back to the same presenter.
            val activity = this.presenter.view as MatchTabActivity
            activity.swipeRefresh.post(RefreshRunnable(activity, true, 17))
            this.presenter.loadSeries(MatchRepositoryLegacy.matchSeries(PresenterCallback(2, this.presenter)))
        }
        c_2.a.logEvent("match_list_view", null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the search item is handled here; it opens the search screen with the search type
     * SCHOOL. The superclass result is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_search) {
            val intent = Intent(this, SearchActivityLegacy::class.java)
            intent.putExtra("search_type", AddressUpdatedEvent.SCHOOL)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }
}
