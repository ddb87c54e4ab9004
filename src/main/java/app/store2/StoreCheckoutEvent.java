/*
 * CartStatus subclass used through its single shared INSTANCE.
 */
package app.store2;

public final class StoreCheckoutEvent extends CartStatus {
    public static final StoreCheckoutEvent INSTANCE = new StoreCheckoutEvent();
}
