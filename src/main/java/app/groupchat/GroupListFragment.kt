/*
 * The group rooms page of the chat list. onViewCreated builds the room adapter and an endless
 * scroll listener whose page callback, like pull to refresh, goes through load, which runs
 * RoomGroupLoader in the view model's scope. The view model pushes each new state to renderState,
 * which updates the list, spinner and empty view, and pushes messages to renderEvent as snackbars.
 * A refresh resets the scroll listener before asking for page 1, so paging starts over.
 */
package app.groupchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.deeplink.BasePlayerController
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.room.ConversationRoom
import app.ui.FragmentProvider
import app.ui.ViewModelSupplier
import com.google.android.material.snackbar.Snackbar
import databinding.RoomFriendListBinding
import dbl.play.chat.R
import kotlinx.coroutines.launch
import tabs.ViewBindingDelegate

/**
 * The chat list's group rooms page: the rooms with pull to refresh, the next page on scrolling to
 * the end, and the empty view when there are none. A tapped room opens its conversation.
 */
class GroupListFragment :
    MviDialogFragment<GroupListViewModel, GroupListViewState, SnackbarMessage>() {

    /**
     * Built on first use; LazyThreadSafetyMode.NONE takes no lock, so this holds only while one
     * thread reads it first.
     */
    override val viewModel: GroupListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelSupplier(this, FragmentProvider(this, 4), 4).invoke() as GroupListViewModel
    }
    val binding: RoomFriendListBinding by ViewBindingDelegate(RoomFriendListBinding::bind)

    private var adapter: GroupRoomAdapter? = null
    private var scrollListener: EndlessScrollListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.room_friend_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tapped room opens its conversation only while the fragment still has a context.
        adapter = GroupRoomAdapter { room ->
            context?.let { BasePlayerController.sendCommand(ConversationRoom(it, room.id)) }
        }
        binding.rvRooms.adapter = adapter
        // The layout manager comes from the layout.
        val listener = EndlessScrollListener(binding.rvRooms.layoutManager!!) { page -> load(page) }
        binding.rvRooms.addOnScrollListener(listener)
        scrollListener = listener
        binding.srlRefresh.setColorSchemeResources(R.color.silver_chalice)
        binding.srlRefresh.setOnRefreshListener {
            // Paging starts over with the first page.
            scrollListener?.reset()
            load(1)
        }
    }

    private fun load(page: Int) {
        // The load runs in the view model's scope, so it keeps going if the view is destroyed,
        // until the view model is cleared.
        viewModel.viewModelScope.launch { RoomGroupLoader(viewModel, page)() }
    }

    override fun renderState(state: GroupListViewState) {
        // Null rooms leave the shown rows as they are.
        state.rooms?.let { adapter?.submitList(it) }
        binding.srlRefresh.isRefreshing = state.status == GroupListViewStatus.LOADING
        binding.layoutEmpty.tvEmpty.text = state.message
        // Null rooms or a LOADING status keep the empty view hidden; it shows only for a loaded,
        // empty list.
        binding.layoutEmpty.nsvEmpty.visibility =
            if (state.status == GroupListViewStatus.LOADED && state.rooms?.isEmpty() == true) View.VISIBLE else View.GONE
    }

    override fun renderEvent(event: SnackbarMessage) {
        Snackbar.make(binding.root, event.message, Snackbar.LENGTH_SHORT).show()
    }

    /** TabsPagerAdapter reads GroupListFragment.Companion before making the page. */
    companion object
}
