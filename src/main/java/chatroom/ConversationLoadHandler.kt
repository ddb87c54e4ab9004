/*
 * Loads one page of a conversation's messages and merges it into the chat room state. On success,
 * the response's conversation is copied into a Conversation and its messages go through
 * toChatMessage. A first page replaces the earlier list and may subscribe to the conversation's
 * socket channel. Extra items are added around the page before it is appended to the current list
 * and pushed with ChatListClickAction: a system message, a terms item and a message added for AI
 * conversations. ConversationLoadHandler runs the same load as a coroutine body.
 */
package chatroom

import chatremote.SocketEventListener
import dbl.play.core.domain.DataResult
import app.play.friendfinder.presentation.home.HomeStateUpdater2
import app.finder.purchase.StateReducer
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal suspend fun conversationLoadHandler(viewModel: ConversationViewModel, page: Int, b: Boolean) {
    when (
        val result = viewModel.repository.fetchMessages(
            viewModel.conversationId,
            page,
        )
    ) {
        is DataResult.Error -> null
        is DataResult.Success -> {
            // A Success whose data is null also changes nothing.
            result.data?.let { data ->
                val conversation = data.conversation.let {
                    Conversation(
                        id = it.id,
                        name = it.name,
                        thumbnail = it.thumbnail,
                        partner = it.partner?.let { ptnr -> Sender(ptnr.id, ptnr.name, ptnr.avatar) },
                        createdAt = it.createdAt,
                        updatedAt = it.updatedAt,
                        updatedAtView = it.updatedAtView,
                        isBlocked = it.isBlocked,
                        isGroupChat = it.isGroupChat,
                        isAdminGroup = it.isAdminGroup,
                        isPinned = it.isPinned,
                        isAiConversation = it.isAiConversation,
                        canUploadImage = it.canUploadImage,
                        onlyAdminCanPost = it.onlyAdminCanPost,
                        socket = it.socket.let { sckt ->
                            Socket(
                                presenceChannelName = sckt.presenceChannelName,
                                channelName = sckt.channelName,
                                eventName = sckt.eventName,
                            )
                        }
                    )
                }

                val messages: List<ChatItem> = data.messages.map { toChatMessage(it) }

                val tncText = data.tncText
                val chatData = ChatRoomDataView(conversation = conversation, messages = messages, tncText = tncText)

                // The current list is taken as a mutable copy, or an empty list if there is none
                // yet; currentState must be a ChatRoomState for the cast.
                val messagesCopy = (viewModel.currentState as ChatRoomState).chatRoomMessages?.toMutableList()
                    ?: ArrayList()
                // Pages 0 and 1 both count as a first load and discard earlier messages. Only page
                // == 1 receives the system, terms and AI steps below.
                if (page <= 1) {
                    // joinConversationJob passes b = true, so no socket subscription is made on
                    // that path.
                    if (!b) {
                        result.data?.conversation?.socket?.let {
                            val channelName = it.channelName
                            val eventName = it.eventName
                            val handler = HomeStateUpdater2(6, viewModel)
                            // Subscribe to the conversation's socket channel for live messages
                            val socketManager = viewModel.repository.socketManager
                            // If echo is null, the whole subscribe and bind chain is skipped
                            // without error.
                            socketManager.echo
                                ?.subscribe(channelName)
                                ?.bind(eventName, SocketEventListener(socketManager, handler, 1))
                        }
                    }

                    messagesCopy.clear()
                }

                val messagesView = messages.toMutableList()
                result.data?.let { data1 ->
                    data1.conversation.let { conversation1 ->
                        if (conversation1.isBlocked && page == 1) {
                            // The system message is stamped with the current time and goes to
                            // index 0, ahead of every message of the page.
                            messagesView.add(0, SystemMessage(Calendar.getInstance().timeInMillis))
                        }
                    }
                }

                if (tncText != null && !(viewModel.currentState as ChatRoomState).tncShowed && page == 1) {
                    // Page is 1 here, so messagesCopy was cleared above and the index equals
                    // messagesView.size. With 20 messages, the terms item lands at index 20, after
                    // all of them.
                    messagesView.add(messagesCopy.size + messagesView.size, TermsAndConditions(tncText))
                    viewModel.setState(StateReducer(20))
                }

                // If a system message was put at index 0, the cast gives null and the AI step is
                // skipped.
                val lstMsg = messagesView.firstOrNull() as? UserMessage
                result.data?.let { data1 ->
                    data1.conversation.let { conversation1 ->
                        if (conversation1.isAiConversation && lstMsg != null &&
                            lstMsg.isSentBy(ConversationViewModel.getCurrentAccountId()) && !b && page == 1
                        ) {
                            // The added message goes into messagesView before that list is merged
                            // into messagesCopy.
                            ConversationViewModel.addMessage(
                                viewModel,
                                messagesView,
                                result.data?.conversation?.partner?.let { partner ->
                                    Sender(partner.id, partner.name, partner.avatar)
                                }
                            )
                        }
                    }
                }

                // Later pages are appended after the pages already held. For page 1 the copy was
                // cleared, so the result is just this page with its extra items.
                messagesCopy.addAll(messagesView)
                viewModel.setState(ChatListClickAction(chatData, messagesCopy, page))
            }
        }
    }
}

/** The load of one page of messages as the body of a coroutine, as the view model launches it. */
class ConversationLoadHandler(
    private val viewModel: ConversationViewModel,
    private val page: Int,
    private val b: Boolean,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The load is started with the given continuation. The scope argument plays no part in the
     * body.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { conversationLoadHandler(viewModel, page, b) }
        // Runs the body without dispatching. It returns either the body's result or the suspension
        // marker if the fetch suspends.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
