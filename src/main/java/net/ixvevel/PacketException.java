/*
 * Unchecked exception that carries only a message, with no cause.
 */
package net.ixvevel;

public final class PacketException extends RuntimeException {
    public PacketException(String message) {
        super(message);
    }
}
