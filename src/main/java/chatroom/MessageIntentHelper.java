package chatroom;

import android.content.Intent;

import dbl.play.chat.data.model.message.MessageResponse;

public abstract class MessageIntentHelper {

    /**
     * The two-argument getParcelableExtra exists from API level 33. It returns null when the extra
     * is absent.
     */
    public static Object getMessageImageExtra(Intent intent) {
        return intent.getParcelableExtra("extra_message_image", MessageResponse.class);
    }

}
