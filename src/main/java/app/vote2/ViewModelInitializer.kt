@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.vote2

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoinScope
import app.vote.ui.FragmentOwnerProvider
import vote.topics.VoteTopicsViewModel as TopicsViewModel
import app.util2.AppUtils

// kind 0 creates the candidate view model, any other value the topics view model.
class ViewModelInitializer(
    val fragment: Fragment,
    val ownerProducer: () -> Any?,
    val parameters: () -> Any?,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // ownerProducer must be a FragmentOwnerProvider whose callbacks is a Fragment. The
                // view model lives in that owner's store, while the creation extras and scope come
                // from this fragment.
                val viewModelStore = ((ownerProducer as FragmentOwnerProvider).callbacks as Fragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                // parameters is passed on as the lambda itself, not its result.
                return AppUtils.createViewModel(
                    VoteCandidateViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    parameters
                )
            }
            else -> {
                val viewModelStore = ((ownerProducer as FragmentOwnerProvider).callbacks as Fragment).viewModelStore
                val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
                val scope = fragment.getKoinScope()
                return AppUtils.createViewModel(
                    TopicsViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    parameters
                )
            }
        }
    }
}
