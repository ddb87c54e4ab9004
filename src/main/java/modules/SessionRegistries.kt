package modules

import app.api3.ApiServiceProvider
import app.vote.VoteApi
import app.vote.ui.VoteViewModel
import app.vote.ui2.ParamsViewModel
import app.vote2.VoteCandidateViewModel
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView.Candidate
import dbl.play.vote.presentation.topic.detail.VoteTopicDataView.Topic
import dbl.play.vote.presentation.topic.detail.VoteTopicViewModel
import dbl.play.vote.presentation.topic.detail.search.VoteSearchViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.NetworkRepository
import routing.VoteRouter
import vote.history.BaseMessage
import vote.topics.VoteTopicsViewModel

/** The modules of the vote screens, loaded while the vote activity is open. */
object SessionRegistries {

    /** The vote API, on the app's server. */
    val dataModule: Module = module {
        single { ApiServiceProvider.createRetrofit("https://www.sportsapp.example").create(VoteApi::class.java) }
    }

    /** The repository the view models read votes through. */
    val domainModule: Module = module {
        single { NetworkRepository(get()) }
    }

    /** The router of vote links and the view models of the vote screens: topic, search, candidate, home, latest, history and topic list. */
    val presentationModule: Module = module {
        single { VoteRouter(androidContext()) }
        viewModel { (topicId: Long, candidateId: Long?, source: String?) ->
            VoteTopicViewModel(topicId, candidateId, source, get())
        }
        viewModel { (topic: Topic) -> VoteSearchViewModel(topic) }
        viewModel { VoteViewModel(get()) }
        viewModel { ParamsViewModel(get()) }
        viewModel { BaseMessage(get()) }
        viewModel { (statusId: Long) -> VoteTopicsViewModel(statusId, get()) }
        viewModel { (topic: Topic, candidate: Candidate, token: String) ->
            VoteCandidateViewModel(topic, candidate, token, get())
        }
    }
}
