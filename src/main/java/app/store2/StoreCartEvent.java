/*
 * CartStatus subclass with two shared instances, VIEW and CLICK.
 */
package app.store2;

public final class StoreCartEvent extends CartStatus {
    public static final StoreCartEvent VIEW = new StoreCartEvent();
    public static final StoreCartEvent CLICK = new StoreCartEvent();
}
