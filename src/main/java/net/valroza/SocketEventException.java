package net.valroza;

/**
 * Raised while a socket event is being handled; listeners catch it so one bad event does not end
 * the connection.
 */
public class SocketEventException extends RuntimeException {

    public SocketEventException(String message) {
        super(message);
    }

    public SocketEventException(String message, Throwable cause) {
        super(message, cause);
    }
}
