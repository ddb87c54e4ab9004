/*
 * Picks and resolves one of seven Koin view model types by an integer index, and is itself a
 * zero-argument function, so it can be passed wherever () -> Any is expected. Every invoke
 * resolves again against the chosen view model store; the store, not this object, holds the
 * instance, so repeated calls with the same store get the one it already keeps.
 * FriendFinderInfoDialog builds it with a FragmentProvider and index 0, then casts the result to
 * ExpeditionStore.
 */
package app.ui

import app.finder.home.HomeViewModel as ExpeditionStore
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import app.chat.friendlist.RoomFriendListViewModel
import app.chat.media.LoadRequest
import app.chat.requests.RoomRequestViewModel as RequestsViewModel
import app.groupchat.GroupListViewModel
import app.spotlight.SpotlightViewModel
import app.play.friendfinder.presentation.home.FriendFinderViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves a Koin view model chosen by [index]. Indices 0..5 take the view model store
 * from the fragment held by [ownerProvider]; any other index resolves against the
 * activity [owner] and passes [ownerProvider] as the parameters definition.
 */
@OptIn(KoinInternalApi::class)
internal class ViewModelSupplier(
    private val owner: Any,
    private val ownerProvider: Function0<*>,
    private val index: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * The result is typed Any; the caller must cast it to the class the index selects, and a wrong
     * cast fails at the call site, not here.
     */
    override fun invoke(): Any {
        return when (index) {
            // For indices 0 through 5 the store comes from the provider's fragment while the
            // creation extras and Koin scope come from owner, so a fragment can obtain a view
            // model kept in another fragment's store. The casts throw ClassCastException if the
            // provider is not a FragmentProvider or if owner or the provider's owner is not a
            // Fragment.
            0 -> {
                val provider = ownerProvider
                val viewModelStore = ((provider as FragmentProvider).owner as Fragment).viewModelStore
                val instance = owner as Fragment
                val default = instance.defaultViewModelCreationExtras
                val domainQualifier = instance.getKoinScope()
                // No qualifier and no parameters are passed, so the view model must be creatable
                // from the Koin definitions alone.
                resolveViewModel(
                    qualifier = null,
                    viewModelStore = viewModelStore,
                    parameters = null,
                    extras = default,
                    scope = domainQualifier,
                    vmClass = ExpeditionStore::class
                )
            }
            // Branches 1 to 5 repeat index 0 step for step and differ only in the class resolved.
            1 -> {
                val provider = ownerProvider
                val viewModelStore = ((provider as FragmentProvider).owner as Fragment).viewModelStore
                val instance = owner as Fragment
                val default = instance.defaultViewModelCreationExtras
                val domainQualifier = instance.getKoinScope()
                resolveViewModel(
                    qualifier = null,
                    viewModelStore = viewModelStore,
                    parameters = null,
                    extras = default,
                    scope = domainQualifier,
                    vmClass = SpotlightViewModel::class
                )
            }
            2 -> {
                val provider = ownerProvider
                val viewModelStore = ((provider as FragmentProvider).owner as Fragment).viewModelStore
                val instance = owner as Fragment
                val default = instance.defaultViewModelCreationExtras
                val domainQualifier = instance.getKoinScope()
                resolveViewModel(
                    qualifier = null,
                    viewModelStore = viewModelStore,
                    parameters = null,
                    extras = default,
                    scope = domainQualifier,
                    vmClass = FriendFinderViewModel::class
                )
            }
            3 -> {
                val provider = ownerProvider
                val viewModelStore = ((provider as FragmentProvider).owner as Fragment).viewModelStore
                val instance = owner as Fragment
                val default = instance.defaultViewModelCreationExtras
                val domainQualifier = instance.getKoinScope()
                resolveViewModel(
                    qualifier = null,
                    viewModelStore = viewModelStore,
                    parameters = null,
                    extras = default,
                    scope = domainQualifier,
                    vmClass = RoomFriendListViewModel::class
                )
            }
            4 -> {
                val provider = ownerProvider
                val viewModelStore = ((provider as FragmentProvider).owner as Fragment).viewModelStore
                val instance = owner as Fragment
                val default = instance.defaultViewModelCreationExtras
                val domainQualifier = instance.getKoinScope()
                resolveViewModel(
                    qualifier = null,
                    viewModelStore = viewModelStore,
                    parameters = null,
                    extras = default,
                    scope = domainQualifier,
                    vmClass = GroupListViewModel::class
                )
            }
            5 -> {
                val provider = ownerProvider
                val viewModelStore = ((provider as FragmentProvider).owner as Fragment).viewModelStore
                val instance = owner as Fragment
                val default = instance.defaultViewModelCreationExtras
                val domainQualifier = instance.getKoinScope()
                resolveViewModel(
                    qualifier = null,
                    viewModelStore = viewModelStore,
                    parameters = null,
                    extras = default,
                    scope = domainQualifier,
                    vmClass = RequestsViewModel::class
                )
            }
            else -> {
                // Every other index, including 6 and any negative one, lands here and needs an
                // activity: owner is cast to ComponentActivity, and store, extras and scope all
                // come from it, so the view model lives in that activity's store.
                val instance = owner as ComponentActivity
                val viewModelStore = instance.viewModelStore
                val default = instance.defaultViewModelCreationExtras
                val domainQualifier = instance.getKoinScope()
                // ownerProvider is reused as the parameters definition; because the cast is
                // unchecked, a provider that returns something other than Koin parameters fails
                // only when Koin invokes it.
                @Suppress("UNCHECKED_CAST")
                resolveViewModel(
                    qualifier = null,
                    vmClass = LoadRequest::class,
                    extras = default,
                    scope = domainQualifier,
                    viewModelStore = viewModelStore,
                    parameters = ownerProvider as ParametersDefinition
                )
            }
        }
    }
}
