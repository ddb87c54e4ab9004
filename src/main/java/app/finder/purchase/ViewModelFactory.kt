/*
 * Creates a ViewModel through Koin, with index choosing its class. It is stored in the
 * ViewModelStore of the owner that ownerProducer yields, and uses the fragment's creation extras
 * and Koin scope. parameters supplies the constructor arguments. FinderPurchaseDialog uses it as
 * its lazy viewModel initializer.
 */
package app.finder.purchase

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import chatroom.ConversationViewModel
import app.finder.gender.ProfileViewModel
import app.location.ui.LocationStateViewModel
import app.state.FinderDetailViewModel
import app.tabs.DeepLinkEvent as ChatListViewModel
import app.ui.FragmentProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import kotlin.reflect.KClass

class ViewModelFactory(
    val fragment: Fragment,
    val ownerProducer: () -> Any?,
    val parameters: () -> Any?,
    val index: Int
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModel {
        // ownerProducer must be a FragmentProvider whose owner is a Fragment; anything else throws
        // here.
        val viewModelStore = ((ownerProducer as FragmentProvider).owner as Fragment).viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // Index 0 gives DetailViewModel, and every index above 4 falls back to
        // FinderDetailViewModel.
        val viewModelClass: KClass<out ViewModel> = when (index) {
            0 -> DetailViewModel::class
            1 -> ChatListViewModel::class
            2 -> ConversationViewModel::class
            3 -> ProfileViewModel::class
            4 -> LocationStateViewModel::class
            else -> FinderDetailViewModel::class
        }
        // parameters is treated as a ParametersDefinition, so it must return a ParametersHolder
        // such as parametersOf(...).
        return resolveViewModel(
            viewModelClass as KClass<ViewModel>,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = parameters as ParametersDefinition
        )
    }
}
