/*
 * Single shared cart status instance with no data, used as the idle state.
 */
package store.products;

import app.store2.CartStatus;

public final class IdleState extends CartStatus {
    public static final IdleState INSTANCE = new IdleState();
}
