package chatroom;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.account.AccountBilling;
import app.chat.friendlist.SetStateRoomsFunction;
import app.mvi.MviViewModel;
import app.socket.ChannelRepository;
import coroutines.CoroutineLauncher;
import session.AccountHolder;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public final class ConversationViewModel extends MviViewModel<ChatRoomState, app.once.UiEvent> {


    public final long conversationId;

    public final ChannelRepository repository;

    /**
     * The current polling job, which loadConversation checks so that it does not start a second
     * one while this is active.
     */
    public Job loadJob;
    /**
     * The job started by addMessage; filterMessages cancels it and sets this field to null.
     */
    public Job pendingJob;

    public final kotlinx.coroutines.CoroutineScope scope;

    public ConversationViewModel(long conversationId, ChannelRepository repository) {
        // The initial state is IDLE with no chat data, no messages and zero new messages.
        super(new ChatRoomState(ChatRoomStatus.IDLE, null, null, 1, 0, false));
        this.conversationId = conversationId;
        this.repository = repository;

        kotlinx.coroutines.CoroutineDispatcher dispatcher = wg.K_2.b;
        CompletableJob supervisorJob = wg.C_2.d();
        // A scope of the view model's own, separate from viewModelScope, in which polling is
        // launched.
        this.scope = wg.C_2.b(dispatcher.plus(supervisorJob));

        // The load handler is launched before polling starts, and both begin during construction.
        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new ConversationLoadHandler(this, 1, false, null));
        this.loadConversation();
    }

   /**
    * Starts a new PollingJob only when there is no previous one or it is no longer active. Calling
    * this again while one runs leaves the old job in place.
    */
   public final void loadConversation() {
       Job job = this.loadJob;
       if (job != null && job.isActive()) {
           return;
       }
       PollingJob pollingJob = new PollingJob(this, null);
       // Polling runs in this.scope rather than in viewModelScope.
       this.loadJob = wg.C_2.p(this.scope, null, pollingJob, 3);
    }

    /**
     * Sets isBlocked on the conversation, then prepends a SystemMessage stamped with the current
     * time and publishes the new list. A null message list yields a list holding only that system
     * message.
     */
    public static final void markRead(ConversationViewModel viewModel) {
        ChatRoomDataView state = ((ChatRoomState) viewModel.getCurrentState()).chatData;
        if (state != null) {
            Conversation conversation = state.conversation;
            if (conversation != null) {
                conversation.isBlocked = (true);
            }
        }

        List chatRoomMessages = ((ChatRoomState) viewModel.getCurrentState()).chatRoomMessages;
        ArrayList msgCollection;
        if (chatRoomMessages != null) {
            // The list is copied so the state's own list is not changed in place.
            msgCollection = new ArrayList(chatRoomMessages);
        } else {
            msgCollection = new ArrayList();
        }

        msgCollection.add(0, new SystemMessage(Calendar.getInstance().getTimeInMillis()));
        // The state is set before the event is sent, so whoever handles RoomActionEvent sees the new
        // list.
        viewModel.setState(new SetStateRoomsFunction(msgCollection, 5));
        viewModel.setEvent(RoomActionEvent.INSTANCE);
    }

    /**
     * Throws IllegalStateException when no account is set; ConversationCheckCoroutine and
     * buildNotificationBundle call this.
     */
    public static long getCurrentAccountId() {
        AccountBilling account = AccountHolder.account;
        if (account == null) {
            throw new IllegalStateException("Account is not initialized");
        }
        return account.getAccountId();
    }


    public final Bundle buildNotificationBundle() {
        List chatRoomMessages = ((ChatRoomState) this.getCurrentState()).chatRoomMessages;
        // No bundle is built when there are no messages, so callers must handle a null result.
        if (chatRoomMessages == null || chatRoomMessages.isEmpty()) {
            return null;
        } else {
            Object message = null;
            Bundle bundle = new Bundle();

            // The first user message in the list is used for the preview.
            for (Object chatRoomMessage : chatRoomMessages) {
                if (chatRoomMessage instanceof UserMessage) {
                    message = chatRoomMessage;
                    break;
                }
            }

            if (!(message instanceof UserMessage)) {
                message = null;
            }

            UserMessage instance = (UserMessage) message;
            String text = instance != null ? instance.message : null;
            String preview = text;
            if (text != null) {
                if (text.length() == 0) {
                    // Empty text becomes the photo label, while null text stays null.
                    preview = "\ud83d\uddbc\ufe0f Photo";
                } else {
                    preview = text;
                }
            }

            String lastMessage;
            ChatRoomDataView chatData = ((ChatRoomState) this.getCurrentState()).chatData;
            // In group chats the preview gets a sender prefix. The current account's message "hi"
            // reads "You: hi", and another sender's reads their name followed by ": hi". With no
            // user message in a group chat, lastMessage is null.
            if (chatData != null && chatData.conversation.isGroupChat) {
                if (instance != null) {
                    if (instance.isSentBy(getCurrentAccountId())) {
                        lastMessage = ("You: " + preview);
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(instance.sender.name);
                        stringBuilder.append(": ");
                        stringBuilder.append(preview);
                        lastMessage = stringBuilder.toString();
                    }
                } else {
                    lastMessage = null;
                }
            } else {
                // Outside group chats, or when chatData is null, the preview is used as is, even
                // if it is null.
                lastMessage = preview;
            }

            bundle.putLong("conversation_id", this.conversationId);
            long lastMessageTime;
            if (instance != null) {
                lastMessageTime = instance.createdAtUnix;
            } else {
                // The time is 0 when no user message is found.
                lastMessageTime = 0L;
            }

            bundle.putLong("last_message_time", lastMessageTime);
            bundle.putString("last_message", lastMessage);
            return bundle;
        }
    }

    /**
     * Cancels any pending delayed job before filtering, then returns a new list without Typing
     * entries; the input list is not modified. For example, Typing, a, b becomes a, b.
     */
    public final ArrayList<ChatMessage> filterMessages(List<? extends ChatMessage> msg) {
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }

        this.pendingJob = null;
        ArrayList<ChatMessage> filtered = new ArrayList<>();

        for (ChatMessage element : msg) {
            if (!(element instanceof Typing)) {
                filtered.add(element);
            }
        }

        return new ArrayList<>(filtered);
    }

    /**
     * Inserts a Typing entry at index 0 of the caller's list, so that list must be mutable. It
     * then starts a DelayedPollJob in viewModelScope and stores it as pendingJob so that
     * filterMessages can cancel it.
     */
    public static final void addMessage(ConversationViewModel viewModel, List<ChatMessage> messages, Sender sender) {
        long time = Calendar.getInstance().getTimeInMillis();
        messages.add(0,new Typing(sender, time));
        DelayedPollJob job = new DelayedPollJob(viewModel, null);
        viewModel.pendingJob = wg.C_2.p(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), wg.K_2.b, job, 2);
    }

}
