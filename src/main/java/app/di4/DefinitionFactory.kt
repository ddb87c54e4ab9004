/*
 * Builds one dependency instance per call for Koin definitions. The integer kind fixed at
 * construction picks the constructor to run, and each branch first pulls its collaborators from
 * the scope passed in. Several branches rely on objects built by other branches: ChannelRepository
 * (kind 2) needs the SocketManager from kind 1, and most view models need ChannelRepository or the
 * FriendFinderRepository from kind 9, so those definitions must be registered where the same scope
 * can reach them. Every branch constructs a new object; whether it is shared depends on the
 * instance factory that wraps this definition.
 */
package app.di4

import addson.AddsOnType
import addson.purchase.SchoolDetailViewModel
import android.content.Context
import app.chat.friendlist.RoomFriendListViewModel
import app.chat.media.LoadRequest
import app.chat.requests.RoomRequestViewModel as RequestsViewModel
import app.coroutine.flow.CoreRepository
import app.coroutine.flow.FriendFinderRepository
import app.coroutine.states.ApiRepository
import app.coroutine.states.QrEventRepository
import app.deeplink.chat.ChatDeepLinkHandler
import app.spotlight.SpotlightViewModel as ExpeditionStore
import app.finder.gender.ProfileViewModel
import app.finder.home.HomeViewModel
import app.finder.purchase.DetailViewModel
import app.groupchat.GroupListViewModel
import app.location.ui.LocationStateViewModel
import app.socket.ChannelRepository
import app.socket.ChatInfoRepository as ResponseMapper
import app.state.FinderDetailViewModel
import chatremote.ChatApi
import chatremote.ChatInfoApi
import chatremote.SocketManager
import chatroom.ConversationViewModel
import app.play.friendfinder.presentation.home.FriendFinderViewModel
import app.friendfinder.api.LocalDataSource
import app.friendfinder.api.ProfileApi
import friends.model.FriendUserDataView
import kotlin.jvm.internal.Lambda

// Definition body for each registered type, picked by kind; p1 is the resolving scope, p2 the parameters
class DefinitionFactory(arity: Int, private val kind: Int) : Lambda<Any?>(arity), Function2<Any, Any, Any?> {
    /**
     * The casts below throw ClassCastException if the caller passes anything other than a Scope
     * and a ParametersHolder.
     */
    override fun invoke(p1: Any, p2: Any): Any? {
        val scope = p1 as org.koin.core.scope.Scope
        val args = p2 as org.koin.core.parameter.ParametersHolder
        // Kinds 0 to 17 have their own branches; any other value, including negatives or 18 and
        // above, falls to else and quietly builds a HomeViewModel rather than failing.
        return when (kind) {
            0 -> {
                val context3 = scope.get<Any?>(Context::class, null, null) as Context
                ChatDeepLinkHandler(context3)
            }
            1 -> {
                SocketManager()
            }
            2 -> {
                val api = scope.get<Any?>(ChatApi::class, null, null) as ChatApi
                val manager = scope.get<Any?>(SocketManager::class, null, null) as SocketManager
                // ChannelRepository is the shared chat data source; kinds 4 to 8 all resolve it
                // from the scope rather than building their own.
                ChannelRepository(api, manager)
            }
            3 -> {
                val config = scope.get<Any?>(ChatInfoApi::class, null, null) as ChatInfoApi
                ResponseMapper(config)
            }
            4 -> {
                // The id comes from a Long definition in the scope, not from the parameters, and
                // is read through Number before toLong, so a Long must be registered or the lookup
                // fails.
                val id = scope.get<Any?>(Long::class, null, null) as Number
                val r = scope.get<Any?>(ChannelRepository::class, null, null) as ChannelRepository
                ConversationViewModel(id.toLong(), r)
            }
            5 -> {
                val id = (scope.get<Any?>(Long::class, null, null) as Number).toLong()
                val r = scope.get<Any?>(ChannelRepository::class, null, null) as ChannelRepository
                LoadRequest(id, r)
            }
            6 -> {
                val r = scope.get<Any?>(ChannelRepository::class, null, null) as ChannelRepository
                RoomFriendListViewModel(r)
            }
            7 -> {
                val r = scope.get<Any?>(ChannelRepository::class, null, null) as ChannelRepository
                RequestsViewModel(r)
            }
            8 -> {
                val r = scope.get<Any?>(ChannelRepository::class, null, null) as ChannelRepository
                GroupListViewModel(r)
            }
            9 -> {
                val api = scope.get<Any?>(ProfileApi::class, null, null) as ProfileApi
                FriendFinderRepository(api)
            }
            10 -> {
                val local = scope.get<Any?>(LocalDataSource::class, null, null) as LocalDataSource
                CoreRepository(local)
            }
            11 -> {
                val r = scope.get<Any?>(FriendFinderRepository::class, null, null) as FriendFinderRepository
                FriendFinderViewModel(r)
            }
            12 -> {
                // Kinds 12, 15 and 16 all look up the same unqualified Int definition, so they
                // receive the same number from a given scope.
                val eventId = scope.get<Any?>(Int::class, null, null) as Int
                val r = scope.get<Any?>(QrEventRepository::class, null, null) as QrEventRepository
                DetailViewModel(eventId, r)
            }
            13 -> {
                val friend = scope.get<Any?>(FriendUserDataView::class, null, null) as FriendUserDataView
                val r = scope.get<Any?>(FriendFinderRepository::class, null, null) as FriendFinderRepository
                FinderDetailViewModel(friend, r)
            }
            14 -> {
                val core = scope.get<Any?>(CoreRepository::class, null, null) as CoreRepository
                val r = scope.get<Any?>(FriendFinderRepository::class, null, null) as FriendFinderRepository
                ExpeditionStore(core, r)
            }
            15 -> {
                val userId = scope.get<Any?>(Int::class, null, null) as Int
                val r = scope.get<Any?>(FriendFinderRepository::class, null, null) as FriendFinderRepository
                LocationStateViewModel(userId, r)
            }
            16 -> {
                val userId = scope.get<Any?>(Int::class, null, null) as Int
                val r = scope.get<Any?>(FriendFinderRepository::class, null, null) as FriendFinderRepository
                ProfileViewModel(userId, r)
            }
            17 -> {
                val data = scope.get<Any?>(AddsOnType::class, null, null) as AddsOnType
                val api = scope.get<Any?>(ApiRepository::class, null, null) as ApiRepository
                val qr = scope.get<Any?>(QrEventRepository::class, null, null) as QrEventRepository
                // This is the only branch with three dependencies, and it needs both ApiRepository
                // and the QrEventRepository that kind 12 also uses.
                SchoolDetailViewModel(data, api, qr)
            }
            else -> {
                val r = scope.get<Any?>(FriendFinderRepository::class, null, null) as FriendFinderRepository
                HomeViewModel(r)
            }
        }
    }
}
