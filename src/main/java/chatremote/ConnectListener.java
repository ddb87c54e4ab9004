/*
 * Logs the outcome of a socket connection attempt through SocketManager.log.
 */
package chatremote;

import io.socket.emitter.Emitter;

import java.util.Arrays;

public final class ConnectListener implements Emitter.Listener {

    public final int mode;

    public ConnectListener(SocketManager socket, int mode) {
        this.mode = mode;
    }

    @Override
    public final void call(Object... args) {
        // Mode 0 logs success; any other mode logs an error with the event arguments.
        switch (this.mode) {
            case 0:
                SocketManager.log("successful connect");
                return;
            default:
                SocketManager.log("error while connecting: " + Arrays.toString(args));
        }
    }

}
