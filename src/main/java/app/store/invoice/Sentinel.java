/*
 * Two separate CartStatus instances, emptyCart and defaultCart, in a class that declares no
 * fields.
 */
package app.store.invoice;

import app.store2.CartStatus;

public final class Sentinel extends CartStatus {
    public static final Sentinel emptyCart = new Sentinel();
    public static final Sentinel defaultCart = new Sentinel();
}
