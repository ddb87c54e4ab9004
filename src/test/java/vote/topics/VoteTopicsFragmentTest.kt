/*
 * Robolectric tests drive the vote screens through deep links against a mock HTTP server held by
 * the AppServer rule, then check which API paths were requested and what the views show. Each test
 * either queues a raw MockResponse or registers an answer by method and path with api.answer. It
 * then launches VoteActivity by a link, lets the main looper run, and inspects fragments, rows,
 * dialogs or started activities. Most nominee tests share the private topic helper, which answers
 * topic 9's detail request with a chosen price, nominee count, statistics and status.
 */
package vote.topics

import android.content.Intent
import android.net.Uri
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dbl.play.R
import dbl.play.vote.databinding.FragmentVoteTopicsBinding
import dbl.play.ui.WebViewActivity
import app.vote.ui.VoteHomeFragment
import dbl.play.vote.presentation.VoteActivity
import okhttp3.mockwebserver.MockResponse
import android.app.AlertDialog
import dbl.play.ui.team.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.api
import testsupport.idleMainLooperUntil
import testsupport.AppServer
import testsupport.DeviceRunner
import testsupport.Screens

/** A vote-status link lists that status's topics, from the vote API; a tapped topic opens that topic's link, which shows its nominees. */
@RunWith(DeviceRunner::class)
class VoteTopicsFragmentTest {
    @get:Rule val api = AppServer()
    /**
     * A getter rather than a stored value, so each use reads api.server at that moment.
     */
    private val server get() = api.server


    @Test
    fun aStatusLinkListsItsTopicsAndATapOpensOne() {
        // A queued response answers the next request whatever its path, so the path is checked
        // separately once the request has been taken.
        server.enqueue(MockResponse().setBody("""{"data":[{"id":5,"name":"Best goal","description":"d","logo_path":"l",
            "start_time_unix":100,"end_time_unix":200,"total_user_vote":12,"voting_items":[],"price":0,"tnc_url":null,
            "voting_type":{"id":1,"name":"Photo"},"voting_status":{"id":2,"name":"On progress"},"voting_theme":"Pink"}]}"""))
        // The explicit component sends the link straight to VoteActivity; status=2 becomes the
        // list query's voting_status_id and title becomes the toolbar text.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sports-league.example/app/vote/topics?status=2&title=Ongoing"),
            RuntimeEnvironment.getApplication(), VoteActivity::class.java)
        val activity = Robolectric.buildActivity(VoteActivity::class.java, link).create()
        // Driving the activity up to visible attaches the fragment and puts its views in a window.
        val screen = activity.start().resume().visible().get()
        // The vote module's container, where the vote screen shows what its link opens.
        val topics = screen.supportFragmentManager.findFragmentById(2097348622) as VoteTopicsFragment
        // The list loads asynchronously, so the test waits for the view model's topics to be set
        // before it reads the request or the rows.
        idleMainLooperUntil { topics.viewModel.currentState.topics != null }
        assertEquals("/api/vote/list?voting_status_id=2", server.takeRequest().path)
        val list = FragmentVoteTopicsBinding.bind(topics.requireView()).list
        // A RecyclerView has no child rows until it is measured and laid out, so a fixed 1080 by
        // 1920 size is applied before childCount is read.
        val exactly = { size: Int -> MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) }
        list.measure(exactly(1080), exactly(1920)).also { list.layout(0, 0, 1080, 1920) }
        assertEquals("Ongoing", screen.findViewById<TextView>(R.id.toolbar_custom_title).text.toString())
        assertEquals(1, list.childCount)
        list.getChildAt(0).performClick()
        // The started link is built from the tapped topic's id 5 and its voting_theme Pink.
        assertEquals("https://www.sports-league.example/app/vote/5?theme=Pink", shadowOf(screen).nextStartedActivity.data.toString())
    }

    @Test
    fun aTopicsLinkWithoutAStatusOpensTheVoteHome() {
        // With no status parameter, the topics link falls back to the vote home.
        val screen = Screens().launch("https://www.sports-league.example/app/vote/topics?title=Ongoing") as VoteActivity

        assertTrue(screen.supportFragmentManager.findFragmentById(2097348622) is VoteHomeFragment)
    }

    @Test
    fun theVoteHomesLatestUpdatesAreListedAndOpenATopic() {
        // Only id and name vary, so the two rows differ by their titles.
        val topic = { id: Int, name: String -> """{"id":$id,"name":"$name","description":"d","logo_path":"l","start_time_unix":100,
            "end_time_unix":4102444800,"total_user_vote":12,"voting_items":[],"price":0,"voting_type":{"id":1,"name":"Photo"},
            "voting_status":{"id":2,"name":"On progress"},"voting_theme":"Pink"}""" }
        // Unlike enqueue, answer matches by method and path.
        api.answer("GET /api/vote/latest-update", """{"data":[${topic(5, "Best goal")},${topic(6, "Best supporter")}]}""")
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/vote")
        assertEquals(2, screens.wholeRows(screens.find("recyclerView")))

        screens.click("Best supporter")

        // Tapping the second row requests detail for id 6, which shows that the tap opened that
        // topic rather than the first.
        assertTrue(api.requests().any { it.path == "/api/vote/6/detail" })
    }

    @Test
    fun aTopicLinkShowsItsNominees() {
        // Votes fall as id rises: id 3 gives 10 - 3 = 7.
        val nominee = { id: Long, rank: Int? -> """{"id":$id,"title":"C$id","thumbnail_path":"t","image_path":"i","rank":$rank,
            "total_user_vote":${10 - id},"user_vote_count":0,"is_voted":false,"description":"","statistics":[]}""" }
        // Four nominees with ranks 1, 2, null and 4.
        api.answer("GET /api/vote/9/detail", """{"data":{"id":9,"name":"Best supporter","logo_path":"l","start_time_unix":0,
            "end_time_unix":1,"total_user_vote":30,"voting_type":{"id":1,"name":"Photo"},"voting_status":{"id":2,"name":"On progress"},
            "voting_theme":"Pink","voting_items":[${nominee(1, 1)},${nominee(2, 2)},${nominee(3, null)},${nominee(4, 4)}]}}""")

        val screen = Screens().launch("https://www.sports-league.example/app/vote/9?theme=Pink")

        // On this screen emptyText carries the topic's name.
        assertEquals("Best supporter", (screen.findViewById<TextView>(R.id.emptyText)).text.toString())
        // The podium of the two ranked first, then the other nominees, drawn.
        val nominees = screen.findViewById<RecyclerView>(R.id.list)
        // Four nominees give three items: one podium for ranks 1 and 2, plus nominees 3 and 4.
        assertEquals(3, nominees.adapter!!.itemCount)
        // Shows that rows were actually laid out, not only counted by the adapter.
        assertTrue(nominees.childCount > 0)
    }

    /** A topic of [count] nominees on vote (or in [status]), at [price] coins a vote (null: free), each with [statistics]. */
    private fun topic(price: Int?, count: Int = 2, statistics: String = "[]", status: String = """{"id":2,"name":"On progress"}""") =
        api.answer("GET /api/vote/9/detail", """{"data":{"id":9,
        "name":"Best supporter","logo_path":"l","start_time_unix":0,"end_time_unix":4102444800,"total_user_vote":30,"price":$price,
        "voting_type":{"id":1,"name":"Photo"},"voting_status":$status,"voting_theme":"Pink",
        "voting_items":[${(1..count).joinToString { """{"id":$it,"title":"C$it","title_bottom":"School $it","thumbnail_path":"t",
        "image_path":"i","rank":$it,"total_user_vote":${10 - it},"user_vote_count":0,"is_voted":false,"description":"Nominee $it",
        "statistics":$statistics}""" }}]}}""")

    @Test
    fun theLastNomineesRowShowsItsRankNameSchoolAndVotes() {
        topic(null, count = 4)
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/vote/9?theme=Pink")

        // Nominee 4 has rank 4, title C4, school "School 4" and 10 - 4 = 6 votes; each text is
        // used as the assertion message, so a failure names the missing text.
        listOf("4", "C4", "School 4", "6 votes").forEach { assertTrue(it, screens.find(it).height > 0) }
    }

    @Test
    fun anIncomingTopicsPodiumShowsNoVoteCounts() {
        // Status id 1 (Incoming) in place of the default on-progress status.
        topic(null, count = 3, status = """{"id":1,"name":"Incoming"}""")
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/vote/9?theme=Pink")

        assertTrue(screens.find("C1").height > 0)
        // isShown also checks the parents' visibility, so a hidden podium counts as not shown.
        assertFalse(screens.top.findViewById<TextView>(R.id.firstVotes).isShown)
    }

    @Test
    fun aNomineesDialogShowsItsPriceStatisticsAndDescription() {
        // A price of 5 coins and one statistic, each expected as text in the dialog.
        topic(5, statistics = """[{"name":"Points","value":"21"}]""")
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/vote/9?theme=Pink")

        screens.click("C1")

        listOf("5", "Points", "21", "Nominee 1", "Vote").forEach { assertTrue(it, screens.find(it).height > 0) }
    }

    /** The dialog's callbacks can't be saved: the dialog that the system recreates closes, and the nominees show. */
    @Test
    fun aNomineesDialogClosesWhenTheScreenIsRecreated() {
        topic(5)
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/vote/9?theme=Pink")
        screens.click("C1")
        // recreate destroys and rebuilds the activity, and settle lets the main looper finish that
        // work.
        screens.top.recreate()
        screens.settle()

        assertNull(screens.dialog())
        // The nominee list is still reachable after the rebuild.
        screens.find("C1")
    }

    @Test
    fun aTopicRowsTermsOpenTheirPageAndItsInfoShowsTheDescription() {
        // A non-null tnc_url is what gives the row its terms link.
        api.answer("GET /api/vote/list?voting_status_id=2", """{"data":[{"id":5,"name":"Best goal","description":"About the vote",
            "logo_path":"l","start_time_unix":100,"end_time_unix":4102444800,"total_user_vote":12,"voting_items":[],"price":0,
            "tnc_url":"https://www.sports-league.example/vote-terms","voting_type":{"id":1,"name":"Photo"},
            "voting_status":{"id":2,"name":"On progress"},"voting_theme":"Pink"}]}""")
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/vote/topics?status=2&title=Ongoing")

        // click returns the screen it leads to, here the web page for tnc_url.
        assertTrue(screens.click("Terms & conditions") is WebViewActivity)
        // Going back returns to the topics list before Info is tapped.
        screens.back()
        screens.click("Info")

        assertTrue(screens.find("About the vote").isShown)
    }

    @Test
    fun aSignedOutVoteShowsTheSignInPrompt() {
        topic(5)
        val screens = Screens()
        screens.launch("https://www.sports-league.example/app/vote/9?theme=Pink")
        screens.click("C1")

        screens.click("Vote")

        // The prompt is a framework AlertDialog, read through its shadow.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Please log in to continue.", shadowOf(prompt).message.toString())
        // A signed-out vote must not reach the store endpoint at all.
        assertTrue(api.requests().none { it.path!!.startsWith("/api/vote/store") })
    }

    @Test
    fun aFreeTopicsVoteIsSentAtOnce() {
        val screens = Screens()
        // The sign-in uses the same screens and api, before the topic is answered or launched.
        signIn(screens, api, 7)
        topic(null)
        // The trailing 1 is nominee C1's id, the one clicked below.
        api.answer("POST /api/vote/store/1", """{"message":"Thanks for voting","data":null}""")
        screens.launch("https://www.sports-league.example/app/vote/9?theme=Pink")
        screens.click("C1")

        screens.click("Vote")

        // The POST is recorded right after Vote is tapped, with no further step in between.
        assertTrue(api.requests().any { it.method == "POST" && it.path == "/api/vote/store/1" })
    }
}
