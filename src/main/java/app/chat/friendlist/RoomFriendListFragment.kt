/*
 * Dialog fragment that shows the friend room list from a Koin-injected RoomFriendListViewModel.
 * onViewCreated connects the recycler's adapter and endless-scroll listener to
 * RoomListActionHandler instances, and connects pull-to-refresh to FriendListCallbacks.
 * renderState submits the rooms, publishes the unread flag as a fragment result and switches
 * between the refresh indicator and the empty view. renderEvent handles one-shot events: the
 * add-on purchase sheet, opening a profile or a chat room, toasts and row refreshes.
 */
package app.chat.friendlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import addson.purchase.AddsOnPurchaseSheet
import addson.AddsOnType
import app.deeplink.BasePlayerController
import app.deeplink2.UserLink
import app.events2.AndroidUiUtils
import app.events2.ParcelMapHelper
import app.finder.purchase.ResultSupplier
import app.mvi.MviDialogFragment
import app.paging.EndlessScrollListener
import app.room.ConversationRoom
import app.tabs.TabActionHandler
import com.bumptech.glide.c_2
import databinding.RoomFriendListBinding
import dbl.play.chat.R
import app.play.friendfinder.presentation.home.HomeInitializer
import org.koin.androidx.viewmodel.ext.android.viewModel
import tabs.ViewBindingDelegate
import work.AppUtils

class RoomFriendListFragment :
    MviDialogFragment<RoomFriendListViewModel, RoomFriendListState, RoomListEvent>() {

    companion object {
        /**
         * Request key whose listener on the parent fragment manager is cleared when the view is
         * destroyed.
         */
        private const val EVENT_UPDATE_LAST_MESSAGE = "chat_last_message"
    }

    override val viewModel: RoomFriendListViewModel by viewModel()
    val binding: RoomFriendListBinding by ViewBindingDelegate(RoomFriendListBinding::bind)
    /**
     * Registered while the fragment is being initialized, as the Activity Result API requires.
     * Results of launched chat rooms go to FriendListCallbacks.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), FriendListCallbacks(this)
        )

    /**
     * Nullable because both are created in onViewCreated rather than at construction.
     */
    private var scrollListener: EndlessScrollListener? = null
    private var adapter: RoomListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.room_friend_list, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        parentFragmentManager.clearFragmentResultListener(EVENT_UPDATE_LAST_MESSAGE)
    }

    override fun onResume() {
        super.onResume()
        // Creates the view model if it does not exist yet.
        viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = RoomListAdapter(
            TabActionHandler(this, 4), RoomListActionHandler(this, 0)
        )
        binding.rvRooms.apply {
            adapter = this@RoomFriendListFragment.adapter
            // Relies on rvRooms already having a layout manager, for example one set in the layout
            // file, and throws if it has none.
            val layoutManager = layoutManager!!
            val listener = EndlessScrollListener(
                layoutManager, RoomListActionHandler(this@RoomFriendListFragment, 1)
            )
            addOnScrollListener(listener)
            scrollListener = listener
        }

        binding.srlRefresh.apply {
            setColorSchemeResources(R.color.silver_chalice)
            setOnRefreshListener(FriendListCallbacks(this@RoomFriendListFragment))
        }
    }

    override fun renderEvent(event: RoomListEvent) {
        when (event) {
            is ShowAddsOnPurchaseEvent -> {
                val bottomSheet = AddsOnPurchaseSheet(
                    event.purchaseData,
                    AddsOnType.AI_ASSISTANT,
                    ResultSupplier(4, this) as () -> Unit,
                    HomeInitializer(1) as () -> Unit
                )
                // The tag check keeps a repeated event from stacking a second purchase sheet on
                // one that is already showing.
                val isRequestShowing =
                    childFragmentManager.findFragmentByTag("adds-on-purchase-bottom-sheet") != null
                if (!isRequestShowing) {
                    bottomSheet.show(
                        childFragmentManager,
                        "adds-on-purchase-bottom-sheet"
                    )
                }
            }

            is OpenProfileEvent -> {
                // Nothing is opened when the fragment is not attached to a context.
                context?.let { context ->
                    val userId = event.userId
                    BasePlayerController.sendCommand(UserLink(context, userId))
                    bundleOf("profile_user_id" to userId)
                }
            }

            is OpenChatRoom -> {
                val roomId = event.roomId
                val chatRoomEvent = bundleOf("chat_room_id" to roomId)

                c_2.a.logEvent(
                    "chat_details", chatRoomEvent
                )
                c_2.a.logEvent(
                    "chat_room_view", bundleOf("chat_room_id" to roomId)
                )

                // Creates the view model if it does not exist yet.
                viewModel
                // The chat room is opened through resultLauncher, so its result comes back to
                // FriendListCallbacks.
                context?.let { context ->
                    val conversationRoom = ConversationRoom(context, roomId)
                    AndroidUiUtils.openUriWithHandler(
                        conversationRoom.playbackUri, conversationRoom.appContext, resultLauncher
                    )
                }
                val position = event.position
                // A null position skips the row refresh.
                if (position != null) {
                    adapter?.notifyItemChanged(position)
                }
            }

            is Toast -> {
                context?.let {
                    AppUtils.showToastWithDuration(
                        0, it, event.message
                    )
                }
            }

            is UpdateLastMessage -> {
                // Only the row at the given position is rebound, and a null position does nothing.
                val position = event.position
                if (position != null) {
                    adapter?.notifyItemChanged(position)
                }
            }
        }
    }

    override fun renderState(state: RoomFriendListState) {
        state.rooms?.let {
            // Assumes rvRooms uses a LinearLayoutManager.
            val layoutManager = binding.rvRooms.layoutManager as LinearLayoutManager
            // Read before submitting, so ScrollToTopOnSubmit gets whether the top row was visible.
            // For example, a first visible position of 0 gives true.
            val isFirstItemInView = layoutManager.findFirstVisibleItemPosition() == 0
            // Null rooms leave the adapter's current list in place.
            adapter?.submitList(it, ScrollToTopOnSubmit(isFirstItemInView, this, 0))
        }

        // Published on every render under "chat_list_page", even when the unread flag has not
        // changed.
        ParcelMapHelper.setFragmentResult(
            bundleOf("unread_chat_friend" to state.hasUnreadRoom),
            this,
            "chat_list_page"
        )

        // Each status sets the refresh indicator. Idle and Empty stop it, and Fetching starts it.
        when (val status = state.status) {
            IdleState -> {
                renderIdleData()
            }

            FetchingState -> {
                binding.srlRefresh.isRefreshing = true
            }

            is Empty -> {
                val message = status.message
                renderEmptyData(message)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A null message leaves the empty view without text.
     */
    private fun renderEmptyData(message: String?) {
        binding.srlRefresh.isRefreshing = false
        binding.layoutEmpty.tvEmpty.text = message
        binding.layoutEmpty.nsvEmpty.visibility = View.VISIBLE
    }

    private fun renderIdleData() {
        // Hides the empty view so that the list shows, and stops the refresh indicator.
        binding.layoutEmpty.nsvEmpty.visibility = View.GONE
        binding.srlRefresh.isRefreshing = false
    }
}
