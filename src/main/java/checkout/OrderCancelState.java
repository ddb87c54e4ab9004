/*
 * Three singleton status markers, INITIAL, LOADED and FAILED, which declare no fields and are told
 * apart only by instance.
 */
package checkout;

import app.store2.CartStatus;

public final class OrderCancelState extends CartStatus {
    public static final OrderCancelState FAILED;
    public static final OrderCancelState INITIAL;
    public static final OrderCancelState LOADED;

    static {
        INITIAL = new OrderCancelState();
        LOADED = new OrderCancelState();
        FAILED = new OrderCancelState();
    }
}
