/*
 * Two shared, field-less purchase events, first and second.
 */
package app.vote2;

public final class DefaultPurchaseAction extends PurchaseEvent {
    public final static DefaultPurchaseAction first = new DefaultPurchaseAction();
    public final static DefaultPurchaseAction second = new DefaultPurchaseAction();
}
