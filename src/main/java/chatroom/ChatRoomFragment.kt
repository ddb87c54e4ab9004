/*
 * Shows one chat conversation as a dialog fragment. It builds a reversed message list, the input
 * row and the buttons in onViewCreated, and ties the repository connection to onStart and onStop.
 * The ConversationViewModel pushes state into renderState, which updates the header, whether
 * posting is allowed, the message list and the unread badge. One-off events go to renderEvent,
 * which mostly schedules delayed coroutine bodies on the lifecycle scope. The activity-result
 * launchers are registered as property initializers, so they exist before the fragment is created,
 * as the Activity Result API requires.
 */
package chatroom

import dbl.play.R

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.deeplink.BasePlayerController
import app.toast.showToast
import com.bumptech.glide.c_2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.deeplink2.UserLink
import app.finder.purchase.ClickAction
import app.finder.purchase.ResultSupplier
import app.mvi.MviDialogFragment
import app.ui.chat.EndlessScrollListener
import coil.load
import dbl.play.chat.databinding.FragmentChatRoomBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import tabs.ViewBindingDelegate

class ChatRoomFragment :
    MviDialogFragment<ConversationViewModel, ChatRoomState, MessageListBase>() {

    /**
     * Binds the view returned by onCreateView with FragmentChatRoomBinding.bind, so it is only
     * usable once that view exists.
     */
    val binding by ViewBindingDelegate(FragmentChatRoomBinding::bind)
    /**
     * Created in onViewCreated. renderState reaches it through ?., so a state that arrives before
     * the view is built does not touch the list.
     */
    private var adapter: ChatRoomAdapter? = null
    @JvmField
    var shouldRefresh = true

    /**
     * Kept so renderState can reset its isLoadingNext flag once the status is Ready.
     */
    private var scrollListener: EndlessScrollListener? = null

    /**
     * Koin builds the view model with the room id of the fragment's arguments as its parameter.
     */
    override val viewModel: ConversationViewModel by viewModel {
        ResultSupplier(7, this)() as ParametersHolder
    }

    /**
     * Inflated without attaching; the container adds the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_chat_room, container, false)
    }

    /**
     * Each launcher hands this fragment and a different number to ChatRoomMenuHandler, which
     * receives that launcher's result.
     */
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), ChatRoomMenuHandler(this, 1))

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ChatRoomMenuHandler(this, 2)
    )

    val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChatRoomMenuHandler(this, 3))

    override fun onStart() {
        super.onStart()
        // Connect first, then load; onStop undoes both in reverse.
        viewModel.repository.connect()
        viewModel.loadConversation()
    }

    override fun onStop() {
        super.onStop()
        // The channel and event names come from the loaded conversation, so the socket is only
        // left once chatData is present; before the first load there is nothing to leave.
        viewModel.currentState.chatData?.let { chatData ->
            val socket = chatData.conversation.socket
            viewModel.repository.leaveChannel(
                socket.channelName,
                socket.eventName
            )
        }
        // Cancelled and cleared, so the next onStart begins with no stale job.
        viewModel.loadJob?.cancel()
        viewModel.loadJob = null
        viewModel.scope.cancel()
        // Launched on viewModelScope rather than on the scope cancelled just above, so this load
        // survives the stop and only ends when the view model is cleared.
        viewModel.viewModelScope.launch { chatLoadJob(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {


            val onItemClick =
                ChatRoomActions(this@ChatRoomFragment, 4)
            val onImageClick = ChatRoomActions(this@ChatRoomFragment, 5)
            adapter = ChatRoomAdapter(
                lifecycleOwner = lifecycleScope,
                currentUserId = ConversationViewModel.getCurrentAccountId(),
                onItemClickListener = onItemClick,
                onImageClickListener = onImageClick,
                onLongClickListener = ChatRoomOptionsHandler(anchorHolder = AnchorHolder(this@ChatRoomFragment), fragment = this@ChatRoomFragment)
            )

            // With reverseLayout on and stackFromEnd off, position 0 sits at the bottom and items
            // fill upward from there.
            val layoutManager = LinearLayoutManager(context).apply {
                setReverseLayout(true)
                stackFromEnd = false
            }

            chatroomList.apply {
                setLayoutManager(layoutManager)
                adapter = this@ChatRoomFragment.adapter
            }

            // Stays disabled until the text watcher sees non-empty input.
            sendButton.isEnabled = false
            // Kind 0 of SearchTextWatcher only toggles sendButton from the text length.
            messageTextInput.addTextChangedListener(SearchTextWatcher(0, binding))
            topBar.titleLayout.setOnClickListener(ChatRoomClickListener(this@ChatRoomFragment, 0))
            topBar.btnGoBack.setOnClickListener(ChatRoomClickListener(this@ChatRoomFragment, 1))
            sendButton.setOnClickListener(ClickAction(4, this@ChatRoomFragment, binding))
            chatroomPageScroll.setOnClickListener(
                BindingClickAction(
                    4,
                    binding
                )
            )
            galleryButton.setOnClickListener(ChatRoomClickListener(this@ChatRoomFragment, 2))

            val actions = ChatRoomActions(this@ChatRoomFragment, 0)
            // Created once per view and also attached to the list, so renderState can flip the
            // same instance.
            scrollListener =
                EndlessScrollListener(actions, null, ScrollToBottomVisibilityHandler(binding, this@ChatRoomFragment))
                    .also {
                    chatroomList.addOnScrollListener(it)
                }
            // Registered with this fragment as lifecycle owner, so the callback is removed when
            // the fragment is destroyed; with no activity, no callback is added.
            activity?.onBackPressedDispatcher?.let { controller ->
                controller.addCallback(this@ChatRoomFragment, onBackPressed = ChatRoomActions(this@ChatRoomFragment, 3))
            }
        }
    }

    override fun renderEvent(event: MessageListBase) {
        when (event) {
            is MessageReceived -> {
                with(binding) {
                    // With the reversed layout, position 0 holds the newest message.
                    val isAlreadyAtBottom =
                        (chatroomList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0
                    // isAlreadyAtBottom is captured before the 300 ms delay, so it reflects the
                    // scroll position when the message arrived, not after the wait.
                    lifecycleScope.launch {
                        delay(300)
                        withContext(Dispatchers.Main) {
                            ConversationCheckCoroutine(isAlreadyAtBottom, event, this@ChatRoomFragment, null).invokeSuspend(Unit)
                        }
                    }
                }
            }
            // Like NotifyEvent below, this waits a fixed time and then runs its coroutine body on
            // the main thread; the two differ only in body and delay, 300 ms here and 200 ms
            // there.
            RoomActionEvent -> {
                lifecycleScope.launch {
                    delay(300)
                    withContext(Dispatchers.Main) {
                        ConversationRefreshCoroutine(this@ChatRoomFragment, null).invokeSuspend(Unit)
                    }
                }
            }
            NotifyEvent -> {
                lifecycleScope.launch {
                    delay(200)
                    withContext(Dispatchers.Main) {
                        ConversationLoadCoroutine(this@ChatRoomFragment, null).invokeSuspend(Unit)
                    }
                }
            }
            is OpenProfile -> {
                // Skipped when detached, since there is no context. Otherwise the profile is
                // opened and the view is logged with both the room id and the user id.
                context?.let { context ->
                    val userId = event.userId
                    BasePlayerController.sendCommand(UserLink(context, userId))
                    val bundle = bundleOf("chat_room_id" to viewModel.conversationId, "profile_user_id" to userId)
                    c_2.a.logEvent("chat_room_profile_view", bundle)
                }
            }
            is ToastMessage -> context?.showToast(event.message)
        }
    }

    override fun renderState(state: ChatRoomState) {
        with(binding) {
            state.chatData?.conversation?.let { conversation ->
                if (state.currentPage == 1) {
                    topBar.titleTextView.text = conversation.name
                    topBar.profileImageView.load(conversation.thumbnail)
                    topBar.profileImageView.setOnClickListener(
                        ChatRoomClickListener(this@ChatRoomFragment, 3)
                    )

                    // Example: with isAdminGroup false and onlyAdminCanPost true, the can't-send
                    // row shows; if either condition fails, the normal input row shows.
                    if (!conversation.isAdminGroup && (conversation.onlyAdminCanPost)) {
                        messageTextInputCantSend.visibility = View.VISIBLE
                        messageTextInputCanSend.visibility = View.GONE
                    } else {
                        messageTextInputCantSend.visibility = View.GONE
                        messageTextInputCanSend.visibility = View.VISIBLE
                    }
                }
                // Unlike the header, these two are reapplied on every state, so a block or unblock
                // takes effect on any page.
                messageTextInput.isEnabled = !conversation.isBlocked
                adapter?.showNames = conversation.isGroupChat
            }

            // A null list keeps the adapter's current items. The scroll waits for submitList's
            // commit callback, so it runs after the diff is applied, and only if the newest
            // message was already in view.
            state.chatRoomMessages?.let {
                // The check uses <= 0 because findFirstVisibleItemPosition returns -1 when nothing
                // is visible, so an empty list also counts as at the bottom and scrolls to the
                // newest message after the first load.
                val wasAtBottom =
                    (chatroomList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() <= 0
                adapter?.submitList(it) { if (wasAtBottom) this@ChatRoomFragment.binding.chatroomList.scrollToPosition(0) }
            }
            // With a count of 0 the badge is hidden but its text is still set.
            messageCountText.text = state.newMessageCount.toString()
            messageCountText.visibility =
                if (state.newMessageCount > 0) View.VISIBLE else View.GONE

            // Only Ready clears the loading flag; every other status leaves it as it was.
            when (state.status) {
                ChatRoomStatus.Ready -> {
                    scrollListener?.isLoadingNext = false
                }
                else -> {}
            }
        }

    }

    /**
     * The result is set only when the view model yields a bundle and the fragment is still
     * attached. The activity is finished in every case.
     */
    fun finishWithResult() {
        viewModel.buildNotificationBundle()?.let {
            if (isAdded && !isDetached) {
                val intent = Intent().apply {
                    putExtra(
                        "chat_last_message",
                        viewModel.buildNotificationBundle()
                    )
                }
                activity?.setResult(Activity.RESULT_OK, intent)
            }
        }
        activity?.finish()
    }

    companion object
}
