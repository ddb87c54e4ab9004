package vote.topics

import android.content.Intent
import android.net.Uri
import android.view.View.MeasureSpec
import dbl.play.vote.databinding.FragmentVoteTopicsBinding
import dbl.play.vote.presentation.VoteActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.api
import testsupport.idleMainLooperUntil
import testsupport.AppServer
import testsupport.DeviceRunner

/** A vote-status link lists that status's topics, from the vote API; a tapped topic opens that topic's link. */
@RunWith(DeviceRunner::class)
class VoteTopicsFragmentTest {
    @get:Rule val api = AppServer()
    private val server get() = api.server


    @Test
    fun aStatusLinkListsItsTopicsAndATapOpensOne() {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":5,"name":"Best goal","description":"d","logo_path":"l",
            "start_time_unix":100,"end_time_unix":200,"total_user_vote":12,"voting_items":[],"price":0,"tnc_url":null,
            "voting_type":{"id":1,"name":"Photo"},"voting_status":{"id":2,"name":"On progress"},"voting_theme":"Pink"}]}"""))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sports-league.example/app/vote/topics?status=2&title=Ongoing"),
            RuntimeEnvironment.getApplication(), VoteActivity::class.java)
        val activity = Robolectric.buildActivity(VoteActivity::class.java, link).create()
        val screen = activity.start().resume().visible().get()
        // The vote module's container, where the vote screen shows what its link opens.
        val topics = screen.supportFragmentManager.findFragmentById(2097348622) as VoteTopicsFragment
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
