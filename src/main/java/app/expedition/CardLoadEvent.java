/*
 * A status with no data, offered as two separate shared objects, INSTANCE and RETRY.
 */
package app.expedition;

import app.store2.CartStatus;

public final class CardLoadEvent extends CartStatus {
    public static final CardLoadEvent INSTANCE = new CardLoadEvent();
    public static final CardLoadEvent RETRY = new CardLoadEvent();
}
