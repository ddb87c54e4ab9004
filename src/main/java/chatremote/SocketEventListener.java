/*
 * Handles three socket events, chosen by eventType, and turns each payload into a model for the
 * handler. For every event it logs args[1], takes the "data" object from it and parses that text
 * with JsonMapper. A non-null result is mapped where needed and passed to the handler as a
 * HomeStateUpdater2.
 */
package chatremote;

import chatmapper.ChatListMapper;

import dbl.play.chat.data.model.list.RoomChatResponse;
import dbl.play.chat.data.model.list.SocketChatListResponse;
import dbl.play.chat.data.model.message.MessageConversationResponse;
import dbl.play.chat.data.model.message.MessageResponse;
import app.play.friendfinder.presentation.home.HomeStateUpdater2;

import io.socket.emitter.Emitter;

import json.JsonMapper;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocketEventListener implements Emitter.Listener {

    /**
     * Raw Function1; call casts it to HomeStateUpdater2, so any other implementation throws
     * ClassCastException on the first event.
     */
    public final Function1 handler;
    /**
     * 0 means chat list update, 1 means message received, and any other value is treated as a
     * group list update.
     */
    public final int eventType;

    public SocketEventListener(SocketManager socket, Function1 handler, int eventType) {
        this.eventType = eventType;
        this.handler = handler;
    }

    @Override
    public final void call(Object[] args) {
        try {
            switch (this.eventType) {
                case 0:
                    // args must hold at least two elements, or this throws
                    // ArrayIndexOutOfBoundsException before anything is parsed.
                    SocketManager.log("onChatListUpdated : " + args[1]);
                    Object data = args[1];
                    // A payload that is not a JSONObject leaves jsonObject null, and
                    // String.valueOf then passes the text "null" to the mapper.
                    JSONObject json = data instanceof JSONObject ? (JSONObject) data : null;
                    // getJSONObject throws JSONException when "data" is missing or not an object;
                    // the catch below lets it through.
                    JSONObject jsonObject = json != null ? json.getJSONObject("data") : null;
                    SocketChatListResponse response = (SocketChatListResponse) new JsonMapper().fromJson(SocketChatListResponse.class, String.valueOf(jsonObject));
                    if (response != null) {
                        // Chat and group list events are both mapped to a RoomChatResponse; only
                        // message events pass on the inner message instead.
                        RoomChatResponse update = ChatListMapper.toRoomChatResponse(response);
                        ((HomeStateUpdater2) handler).invoke(update);
                    }
                    return;
                case 1:
                    SocketManager.log("onMessageReceived : " + args[1]);
                    Object data1 = args[1];
                    JSONObject json1 = data1 instanceof JSONObject ? (JSONObject) data1 : null;
                    JSONObject jsonObject1 = json1 != null ? json1.getJSONObject("data") : null;
                    MessageConversationResponse messageResponse = (MessageConversationResponse) new JsonMapper().fromJson(MessageConversationResponse.class, String.valueOf(jsonObject1));
                    if (messageResponse != null) {
                        // The handler gets only the nested message, not the whole conversation
                        // response.
                        MessageResponse update = messageResponse.getMessage();
                        ((HomeStateUpdater2) handler).invoke(update);
                    }
                    return;
                default:
                    SocketManager.log("onGroupListUpdated : " + args[1]);
                    Object data2 = args[1];
                    JSONObject json2 = data2 instanceof JSONObject ? (JSONObject) data2 : null;
                    JSONObject jsonObject2 = json2 != null ? json2.getJSONObject("data") : null;
                    SocketChatListResponse response1 = (SocketChatListResponse) new JsonMapper().fromJson(SocketChatListResponse.class, String.valueOf(jsonObject2));
                    if (response1 != null) {
                        RoomChatResponse update = ChatListMapper.toRoomChatResponse(response1);
                        ((HomeStateUpdater2) handler).invoke(update);
                    }
                    return;
            }
        } catch (JSONException e) {
            // getJSONObject throws a checked exception; it is passed on unchanged
            throw SocketEventListener.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
