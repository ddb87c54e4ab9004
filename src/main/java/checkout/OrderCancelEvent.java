/*
 * Two singleton UI events with no fields, told apart only by instance identity.
 */
package checkout;

public final class OrderCancelEvent extends OrderCancelEventBase {
    public static final OrderCancelEvent CONFIRM;
    public static final OrderCancelEvent PROCEED;

    static {
        PROCEED = new OrderCancelEvent();
        CONFIRM = new OrderCancelEvent();
    }
}
