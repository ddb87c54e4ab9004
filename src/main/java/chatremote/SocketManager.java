package chatremote;

import android.util.Log;

public final class SocketManager {

    /**
     * Logs at info level under the tag SocketManager.
     */
    public static void log(String message) {
        Log.i("SocketManager", message);
    }

    public String url;
    public String token;

    /** The Echo client that ChannelRepository.connect builds; null until then. */
    public U1.c_2 echo;

    /** The chat list's channel and the group list's channel, each while it is subscribed. */
    public String primaryChannel;
    public String secondaryChannel;

}
