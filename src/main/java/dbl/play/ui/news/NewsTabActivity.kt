/*
 * Shows a pager with three tabs of news lists. onCreate sets up the toolbar and fills a
 * MatchDetailPagerAdapter with one title and one NewsListFragment per tab. It then binds the tab
 * strip to the pager, opens the tab named in the intent and passes a news_list_view event with the
 * caller's source to c_2.a.logEvent. newIntent builds the launch intent whose extras onCreate
 * reads back.
 */
package dbl.play.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.list.BaseActivity
import com.bumptech.glide.c_2
import dbl.play.R
import dbl.play.ui.widget.CalligraphyDefaultTabLayout
import app.news.ui.NewsListFragment
import app.match.detail.MatchDetailPagerAdapter

open class NewsTabActivity : BaseActivity() {

    lateinit var tabLayout: CalligraphyDefaultTabLayout
    lateinit var viewPager: ViewPager

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, getString(R.string.str_news))
        N().G(true)

        tabLayout = findViewById(R.id.tabs)
        viewPager = findViewById(R.id.viewpager)

        // The titles and source lists are replaced with new empty lists before any tab is added,
        // so the adapter starts with zero pages.
        val adapter = MatchDetailPagerAdapter(supportFragmentManager, 1, 3).apply {
            titles = arrayListOf()
            source = arrayListOf<Fragment>()
        }

        // Each title is added together with its fragment, so both lists keep the same length and
        // order. Tab 0 gets newInstance(3), tab 1 gets newInstance(1) and tab 2 gets
        // newInstance(2).
        adapter.titles.add(getString(R.string.news)).also {
            (adapter.source as ArrayList<Fragment>).add(NewsListFragment.newInstance(3))
        }

        adapter.titles.add(getString(R.string.videos)).also {
            (adapter.source as ArrayList<Fragment>).add(NewsListFragment.newInstance(1))
        }

        adapter.titles.add(getString(R.string.podcasts)).also {
            (adapter.source as ArrayList<Fragment>).add(
                NewsListFragment.newInstance(
                    2
                )
            )
        }

        viewPager.adapter = adapter

        tabLayout.setTypeface("fonts/Barlow-SemiBold.otf")
        tabLayout.setupWithViewPager(viewPager)

        // initial_tab is read only when the intent has extras. If the key is missing it falls back
        // to 0, the first tab.
        if (intent.extras != null) {
            viewPager.currentItem = intent.getIntExtra("initial_tab", 0)
        }

        // source is null when the launching intent had no such extra, and the bundle then holds a
        // null string.
        c_2.a.logEvent(
            "news_list_view",
            Bundle().apply { putString("source", intent.getStringExtra("source")) }
        )

    }

    companion object {
        /**
         * Always asks for tab 0.
         */
        fun newIntent(context: Context, source: String?) =
            Intent(context, NewsTabActivity::class.java).apply {
                putExtra("initial_tab", 0)
                putExtra("source", source)
            }
    }
}
