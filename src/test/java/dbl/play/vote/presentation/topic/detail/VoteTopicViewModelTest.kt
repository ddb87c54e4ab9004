/*
 * Builds VoteTopicViewModel for topic 9 on a NetworkRepository whose VoteApi points at a
 * MockWebServer. Each test enqueues one reply, creates the model, which loads at once, and idles
 * the main looper until the model posts an event. It then checks the request path, currentState
 * and that event. One test traces how candidate ranks split into the podium and the rows below it;
 * the other traces a refused load.
 */
package dbl.play.vote.presentation.topic.detail

import android.app.Application
import app.vote.VoteApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.NetworkRepository
import testsupport.api
import testsupport.idleMainLooperUntil

/** A vote topic's detail screen: candidates fetched through VoteApi, split into the podium and the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoteTopicViewModelTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * The topic id 9 is what makes the request path /api/vote/9/detail, and initialCandidateId
     * names the candidate to open once loaded.
     */
    private fun viewModel(initialCandidateId: Long?) = VoteTopicViewModel(
        9, initialCandidateId, null,
        NetworkRepository(server.api(VoteApi::class.java))
    )

    /**
     * Both outcomes end with an event: OpenCandidate on success, Toast on failure. Waiting for it
     * therefore waits for the load to finish.
     */
    private fun awaitEvent(viewModel: VoteTopicViewModel) = idleMainLooperUntil { viewModel.event.value != null }

    /**
     * A null rank is written as "rank":null. total_user_vote is 10 - id, giving 9, 8, 7 and 6 for
     * ids 1 to 4.
     */
    private fun item(id: Long, rank: Int?) = """{"id":$id,"title":"C$id","thumbnail_path":"t","image_path":"i",
        "rank":$rank,"total_user_vote":${10 - id},"user_vote_count":0,"is_voted":false,"description":"","statistics":[]}"""

    @Test
    fun rankedCandidatesStandOnThePodiumAndTheAskedOneIsOpened() {
        // The ranks of candidates 1 to 4 are 1, 2, null and 4.
        server.enqueue(MockResponse().setBody("""{"data":{"id":9,"name":"Best supporter","logo_path":"l",
            "start_time_unix":0,"end_time_unix":1,"total_user_vote":30,"voting_type":{"id":1,"name":"Photo"},
            "voting_status":{"id":2,"name":"On progress"},"voting_theme":"Pink",
            "voting_items":[${item(1, 1)},${item(2, 2)},${item(3, null)},${item(4, 4)}]}}"""))
        val viewModel = viewModel(initialCandidateId = 4)
        awaitEvent(viewModel)

        assertEquals("/api/vote/9/detail", server.takeRequest().path)
        val state = viewModel.currentState
        assertEquals("Best supporter", state.topic!!.title)
        assertEquals(VoteTopicDataView.Topic.Type.PHOTO, state.topic!!.type)
        val podium = state.listItems!!.first() as VoteTopicDataView.Podium
        // Ranks 1 and 2 form the podium, the first list item.
        assertEquals(listOf(1L, 2L), podium.candidates.map { it.id })
        // The unranked candidate 3 and the rank-4 candidate 4 follow as plain Candidate rows, in
        // their reply order.
        assertEquals(listOf(3L, 4L), state.listItems!!.drop(1).map { (it as VoteTopicDataView.Candidate).id })
        val opened = viewModel.event.value!!.value as VoteTopicEvent.OpenCandidate
        assertEquals(4L, opened.candidate.id)
        // Once the asked candidate has been opened, the model clears initialCandidateId.
        assertNull(viewModel.initialCandidateId)
    }

    @Test
    fun aFailedLoadShowsTheServersMessageAndStopsLoading() {
        // A 404 whose body carries the message the model is expected to show.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"message":"Vote not found"}"""))
        val viewModel = viewModel(initialCandidateId = null)
        awaitEvent(viewModel)

        assertEquals(VoteTopicEvent.Toast("Vote not found"), viewModel.event.value!!.value)
        assertNull(viewModel.currentState.topic)
        // After the failure the status returns to Idle, with no topic set.
        assertEquals(VoteTopicState.Status.Idle, viewModel.currentState.status)
    }
}
