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

    public U1.c_2 socket;

}
