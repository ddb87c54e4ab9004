/*
 * Runs a paged search over one content kind, picked by the "search_type" extra: news, photo
 * albums, quest players or schools. Typing is debounced, and then onRefresh restarts the listing.
 * loadCurrentPage sends the request for the current page through ChapterReadPresenter, whose
 * onSearchResult callback receives the results. showResults turns page 1 into a fresh adapter for
 * the type and appends later pages to it. Taps reach onItemAction, which opens the matching detail
 * screen.
 */
package dbl.play.ui.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import checks.IntentChecks
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import dbl.play.R
import dbl.play.model.UserLegacy
import dbl.play.model.UserRepositoryLegacy
import dbl.play.model.news.News
import dbl.play.model.news.NewsRepositoryLegacy
import dbl.play.model.photo.PhotoAlbum
import dbl.play.model.photo.PhotoRepositoryLegacy
import dbl.play.model.school.School
import dbl.play.model.school.SchoolRepositoryLegacy
import dbl.play.ui.news.detail.NewsWebViewActivity
import app.callbacks.SearchResultHandler
import dbl.play.ui.quest.profile.QuestProfileActivity
import dbl.play.ui.school.detail.SchoolDetailTabActivity
import ui.adapter.ContentAdapter
import app.ui.list.BaseListActivity
import app.ui.list.ItemActionListener
import app.click.ChapterReadPresenter
import app.ui.adapter2.MultiViewAdapter
import app.ui.adapter.MultiViewTypeAdapter
import util.NetworkUtils
import app.util.setupToolbar

class SearchActivityLegacy : BaseListActivity(), ItemActionListener {

    /**
     * Set once in onCreate from the intent; every when in this class branches on it, so it must be
     * set before any load or tap.
     */
    lateinit var type: Type
    lateinit var etSearch: EditText
    lateinit var presenter: ChapterReadPresenter
    /**
     * Trimmed text of the last debounced input; null until the first search runs.
     */
    var keyword: String? = null
    /**
     * Replaced on every text change; it is kept only so that the next change can cancel the
     * pending search.
     */
    var handler: Handler? = null

    /**
     * The trim drops leading and trailing characters at or below the space code, so "  ab\n"
     * becomes "ab".
     */
    val queryListener = Runnable {
        keyword = etSearch.text.toString().trim { it <= ' ' }
        onRefresh()
    }

    /**
     * Reloads the search when an activity started through this launcher ends with RESULT_OK.
     */
    val activityLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            onRefresh()
        }
    }

    /**
     * True: results are loaded page by page, using the base class's page counter.
     */
    override fun isPaginated(): Boolean {
        return true
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun loadCurrentPage() {
        // When offline, d_2.o is called with this activity and no request is sent.
        if (!NetworkUtils.isOnline(this)) {
            d_2.o(this)
            return
        }

        when (type) {
            Type.NEWS -> {
                (presenter.view as SearchActivityLegacy).setLoading(true)
                // Results of every type go to presenter.onSearchResult.
                presenter.addRequest(
                    NewsRepositoryLegacy.searchNews(keyword, "news", page) { presenter.onSearchResult(it) }
                )
            }
            Type.PHOTO -> {
                (presenter.view as SearchActivityLegacy).setLoading(true)
                // Unlike the other types, photo search also reports errors and completion to the
                // presenter.
                presenter.addRequest(
                    PhotoRepositoryLegacy.search(
                        keyword,
                        page,
                        { presenter.onSearchResult(it) },
                        { presenter.onSearchError(it) },
                        { presenter.onSearchFinished() }
                    )
                )
                // Only a non-null, non-blank keyword is logged, under "photo_gallery_search"; an
                // empty query still searches but logs nothing.
                keyword?.takeUnless { it.isBlank() }?.let {
                    val bundle = bundleOf("keyword" to it)
                    c_2.a.logEvent("photo_gallery_search", bundle)
                }
            }
            Type.QUEST -> {
                // The competition id comes from the "competition" extra and is 0 when the extra is
                // absent.
                val competitionId = intent.getLongExtra("competition", 0L)
                (presenter.view as SearchActivityLegacy).setLoading(true)
                presenter.addRequest(
                    UserRepositoryLegacy.searchQuestPlayers(competitionId, keyword, null, page) {
                        presenter.onSearchResult(it)
                    }
                )
            }
            Type.SCHOOL -> {
                (presenter.view as SearchActivityLegacy).setLoading(true)
                presenter.addRequest(
                    SchoolRepositoryLegacy.searchSchools(keyword, page) { presenter.onSearchResult(it) }
                )
                // Same rule as for photos, logged under "school_search".
                keyword?.takeUnless { it.isBlank() }?.let {
                    val bundle = bundleOf("keyword" to it)
                    c_2.a.logEvent("school_search", bundle)
                }
            }
        }
    }

    /**
     * Loading is shown through the base class's refresh indicator.
     */
    fun setLoading(loading: Boolean) = setRefreshing(loading)

    fun showResults(itemList: List<*>) {
        // A result that arrives after finish() is dropped instead of touching the list.
        if (isFinishing) {
            return
        }

        // Page 1 replaces the adapter with one built for the type that holds only these items; for
        // example, 20 schools become a MultiViewTypeAdapter of 20.
        if (page == 1) {
            adapter = when (type) {
                Type.NEWS -> MultiViewAdapter(itemList.map { it as News }, this, 7)
                // A tapped album opens its detail (kind 0), a tapped photo its photo screen (kind 1).
                Type.PHOTO -> ContentAdapter(
                    itemList.map { it as PhotoAlbum }.toCollection(ArrayList()),
                    SearchResultHandler(this, 0),
                    SearchResultHandler(this, 1)
                )
                Type.QUEST -> MultiViewAdapter(itemList.map { it as UserLegacy }, this)
                Type.SCHOOL -> MultiViewTypeAdapter(itemList.map { it as School }.toCollection(ArrayList<Any?>()), this)
            }

            recyclerView.adapter = adapter
        } else {
            // Later pages append: a second page of 20 schools grows the list from 20 to 40 and
            // redraws the whole list. If there is no adapter yet, the page is dropped.
            adapter?.let {
                it.items.addAll(itemList)
                it.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search_new)
        // Checks for "search_type" before it is read and cast to Type.
        IntentChecks.checkExtra(this, intent.hasExtra("search_type"))
        type = intent.getSerializableExtra("search_type") as Type

        etSearch = findViewById(R.id.search_input)
        // Fills the base class's swipeRefresh and recyclerView fields from this layout.
        swipeRefresh = findViewById(R.id.swipe_refresh)
        recyclerView = findViewById(R.id.list)

        attachEmptyView(findViewById<View>(R.id.empty_view))
        // The presenter keeps this activity as its view, and the base class gets the same instance
        // as basePresenter.
        presenter = ChapterReadPresenter().apply { view = this@SearchActivityLegacy }
        basePresenter = presenter

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, null, true)


        // Debounce typing before running the search
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each change cancels the search pending on the previous handler and posts a new one,
            // so typing "abc" quickly runs a single search 150 ms after the "c".
            override fun afterTextChanged(s: Editable?) {
                handler?.removeCallbacks(queryListener)
                handler = Handler(Looper.getMainLooper())
                handler?.postDelayed(queryListener, 150)
            }
        })
        etSearch.requestFocus()
    }

    override fun onItemAction(position: Int, view: View, data: Any) {
        // PHOTO yields no intent, so nothing starts here for photo results.
        val intent = when (type) {
            Type.NEWS -> NewsWebViewActivity.intentForNews(this, data as News, "Search")
            // Sends "id" as a Long, the extra that SchoolDetailTabActivity checks for, with
            // "Search" as the source.
            Type.SCHOOL -> {
                val id = (data as School).id.toLong()
                Intent(this, SchoolDetailTabActivity::class.java).apply {
                    putExtra("id", id)
                    putExtra("source", "Search")
                }
            }

            // Opens the profile using the player's team id and the player's own id.
            Type.QUEST -> {
                val userLegacy = data as UserLegacy
                QuestProfileActivity.createIntent(this, userLegacy.team.id.toLong(), userLegacy.id.toLong())
            }
            Type.PHOTO -> null
        }
        intent?.run {
            startActivity(this)
        }
    }

    enum class Type {
        NEWS,
        PHOTO,
        QUEST,
        SCHOOL
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
