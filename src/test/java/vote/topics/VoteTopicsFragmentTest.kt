package vote.topics

import android.app.Application
import android.net.Uri
import android.view.View.MeasureSpec
import androidx.fragment.app.commitNow
import app.vote.VoteApi
import dbl.play.vote.databinding.FragmentVoteTopicsBinding
import dbl.play.vote.presentation.VoteActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import routing.VoteRouter
import testsupport.api
import testsupport.idleMainLooperUntil
import testsupport.startApp

/** A vote-status link lists that status's topics, from the vote API; a tapped topic opens that topic's link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoteTopicsFragmentTest {
    @get:Rule val server = MockWebServer()

    @After fun stop() = stopKoin()

    @Test
    fun aStatusLinkListsItsTopicsAndATapOpensOne() {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":5,"name":"Best goal","description":"d","logo_path":"l",
            "start_time_unix":100,"end_time_unix":200,"total_user_vote":12,"voting_items":[],"price":0,"tnc_url":null,
            "voting_type":{"id":1,"name":"Photo"},"voting_status":{"id":2,"name":"On progress"},"voting_theme":"Pink"}]}"""))
        startApp()
        val activity = Robolectric.buildActivity(VoteActivity::class.java).create()
        loadKoinModules(module { single { server.api(VoteApi::class.java) } })
        val screen = activity.start().resume().visible().get()
        val topics = GlobalContext.get().get<VoteRouter>()
            .route(Uri.parse("https://www.sports-league.example/app/vote/topics?status=2&title=Ongoing")) as VoteTopicsFragment
        screen.supportFragmentManager.commitNow { add(android.R.id.content, topics) }
        idleMainLooperUntil { topics.viewModel.currentState.topics != null }
        assertEquals("/api/vote/list?voting_status_id=2", server.takeRequest().path)
        val list = FragmentVoteTopicsBinding.bind(topics.requireView()).list
        val exactly = { size: Int -> MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) }
        list.measure(exactly(1080), exactly(1920)).also { list.layout(0, 0, 1080, 1920) }
        assertEquals(1, list.childCount)
        list.getChildAt(0).performClick()
        assertEquals("https://www.sports-league.example/app/vote/5?theme=Pink", shadowOf(screen).nextStartedActivity.data.toString())
    }
}
