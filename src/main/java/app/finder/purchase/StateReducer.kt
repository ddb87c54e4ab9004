/*
 * Maps an integer kind to one fixed action on an untyped value. Most kinds cast the value to a
 * screen's state and return a copy with a new status or flag. Kinds 7, 8, 22 and 23 instead cast
 * it to a Koin Module, add definitions to it and return Unit. The class is itself a function type,
 * so an instance can be passed straight to setState, as the purchase lambdas do. A value of the
 * wrong type for its kind throws ClassCastException.
 */
package app.finder.purchase

import app.finder.home.HomeViewModel
import app.ui.ApiServiceFactory
import app.chat.friendlist.FetchingState
import app.chat.friendlist.IdleState
import app.chat.friendlist.RoomFriendListState
import app.chat.friendlist.RoomFriendListViewModel
import app.chat.media.DialerAmount
import app.chat.media.Idle
import app.chat.media.Loading
import app.chat.media.MediaSendState
import app.chat.requests.LoadStatus
import app.chat.requests.RoomRequestListState
import app.chat.requests.RoomRequestViewModel as RequestsViewModel
import chatroom.ChatRoomState
import chatroom.ConversationViewModel
import app.coroutine.flow.CoreRepository
import app.coroutine.flow.FriendFinderRepository
import app.finder.gender.ProfileSeedState as GenderLogoStatus
import app.finder.gender.GenderSelectState as GenderSelectionState
import app.finder.gender.ProfileViewModel
import app.groupchat.GroupListViewModel
import app.groupchat.GroupListViewState
import app.groupchat.GroupListViewStatus
import app.location.ui.LocationStateViewModel
import app.socket.ChannelRepository
import app.tabs.DeepLinkEvent
import app.socket.ChatInfoRepository as ResponseMapper
import app.spotlight.SpotlightViewModel
import app.state.FinderDetailViewModel
import chatremote.ChatApi
import chatremote.ChatInfoApi
import chatremote.SocketManager
import app.play.friendfinder.presentation.home.CatalogListState
import app.play.friendfinder.presentation.home.CatalogListStatus
import app.play.friendfinder.presentation.home.FriendFinderViewModel
import logo.LogoStatus
import logo.LogoViewModel
import logo.SelectionLogoState
import app.spotlight.SpotlightListState
import app.spotlight.SpotlightTarget
import mylist.MyListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import app.friendfinder.api.LocalDataSource
import app.friendfinder.api.ProfileApi
import session.AdvancedSessionPropertyInfo

/**
 * State updates and Koin module declarations, selected by [kind].
 */
class StateReducer(val kind: Int) : (Any?) -> Any? {
    /**
     * The result depends only on kind and the value passed in, so one instance can be reused.
     * Several kinds give the same result: 0 and 2 give Idle, 5 and 6 give LOADED, 13 and 14 give
     * IDLE, and 17 and 18 give Idle.
     */
    override operator fun invoke(state: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 2 are the purchase screen's. LoadDataLambda uses 0 on a fetch error;
            // PurchaseLambda uses 1 before buying and 2 after its one-second wait.
            0 -> PurchaseState.copyWithStatus(state as PurchaseState, app.finder.purchase.LoadStatus.Idle)
            1 -> PurchaseState.copyWithStatus(state as PurchaseState, app.finder.purchase.LoadStatus.Loading)
            2 -> PurchaseState.copyWithStatus(state as PurchaseState, app.finder.purchase.LoadStatus.Idle)
            // Moving to LOADED also drops any queued events, so they are not delivered twice.
            // The spotlight list's kinds (LoadSpotlightsAction): loaded with no spotlights, and loading.
            3 -> (state as SpotlightListState).copy(status = SpotlightTarget.DEFAULT, spotlights = emptyList())
            // Unlike kind 3, this kind changes only the status, so any spotlights already in the
            // state are kept.
            4 -> (state as SpotlightListState).copy(status = SpotlightTarget.EMPTY)
            5 -> (state as CatalogListState).copy(status = CatalogListStatus.LOADED)
            6 -> (state as CatalogListState).copy(status = CatalogListStatus.LOADED)
            // Chat networking singletons: two API services come from ApiServiceFactory kinds 1 and
            // 2. The cast runs inside the lambda, so a factory result of the wrong type fails only
            // when Koin first resolves it, not when it is registered.
            7 -> {
                val module = state as Module
                module.single { ApiServiceFactory(1).invoke(this, it) as ChatApi }
                module.single { ApiServiceFactory(2).invoke(this, it) as ChatInfoApi }
                module.singleOf(::SocketManager)
                module.singleOf(::ChannelRepository)
                module.singleOf(::ResponseMapper)
                Unit
            }
            // factoryOf makes a new instance on each request, while viewModelOf ties one instance
            // to its view model owner.
            8 -> {
                val module = state as Module
                module.viewModelOf(::ConversationViewModel)
                module.factoryOf(::DialerAmount)
                module.factoryOf(::AdvancedSessionPropertyInfo)
                module.viewModelOf(::RoomFriendListViewModel)
                module.viewModelOf(::RequestsViewModel)
                module.viewModelOf(::GroupListViewModel)
                // The friend finder's chat list (its "uri" argument and the chat info repository).
                module.viewModel { ApiServiceFactory(3).invoke(this, it) as DeepLinkEvent }
                Unit
            }
            // Kinds 9 to 15 set a status on the friend list (9, 10), group list (11, 12) and
            // request list (13 to 15) states.
            9 -> (state as RoomFriendListState).copy(status = IdleState)
            10 -> (state as RoomFriendListState).copy(status = FetchingState)
            11 -> (state as GroupListViewState).copy(status = GroupListViewStatus.LOADED)
            12 -> (state as GroupListViewState).copy(status = GroupListViewStatus.LOADING)
            13 -> (state as RoomRequestListState).copy(status = LoadStatus.IDLE)
            14 -> (state as RoomRequestListState).copy(status = LoadStatus.IDLE)
            15 -> (state as RoomRequestListState).copy(status = LoadStatus.LOADING)
            16 -> (state as MediaSendState).copy(status = Loading.INSTANCE)
            17 -> (state as MediaSendState).copy(status = Idle.INSTANCE)
            18 -> (state as MediaSendState).copy(status = Idle.INSTANCE)
            // Kind 19 resets the new-message count to 0; kinds 20 and 21 set and clear tncShowed.
            19 -> (state as ChatRoomState).copy(newMessageCount = 0)
            20 -> (state as ChatRoomState).copy(tncShowed = true)
            21 -> (state as ChatRoomState).copy(tncShowed = false)
            // The two repositories are built by constructor injection, so their constructor
            // arguments must be registered in a module Koin has loaded, or resolving them fails.
            22 -> {
                val module = state as Module
                module.single { ApiServiceFactory(4).invoke(this, it) as ProfileApi }
                module.single { ApiServiceFactory(5).invoke(this, it) as LocalDataSource }
                module.singleOf(::FriendFinderRepository)
                module.singleOf(::CoreRepository)
                Unit
            }
            // This includes DetailViewModel, which both purchase lambdas take.
            23 -> {
                val module = state as Module
                module.viewModelOf(::FriendFinderViewModel)
                module.viewModelOf(::DetailViewModel)
                module.viewModelOf(::LocationStateViewModel)
                module.viewModelOf(::MyListViewModel)
                module.viewModelOf(::LogoViewModel)
                module.viewModelOf(::ProfileViewModel)
                module.viewModelOf(::SpotlightViewModel)
                module.viewModelOf(::FinderDetailViewModel)
                module.viewModelOf(::HomeViewModel)
                Unit
            }
            24 -> (state as GenderSelectionState).copy(status = GenderLogoStatus.LOADING)
            // Kind 25 sets HINT. Every other kind, such as 26 or -1, falls through to
            // NOTIFICATION, so an unknown kind fails only when the value is not a
            // SelectionLogoState.
            25 -> (state as SelectionLogoState).copy(status = LogoStatus.HINT)
            else -> (state as SelectionLogoState).copy(status = LogoStatus.NOTIFICATION)
        }
    }
}
