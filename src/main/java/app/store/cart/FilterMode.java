/*
 * Three fixed CartStatus instances. The class declares no fields, so they differ only by identity.
 */
package app.store.cart;

import app.store2.CartStatus;

public final class FilterMode extends CartStatus {
    public static final FilterMode COMPACT;
    public static final FilterMode DEFAULT;
    public static final FilterMode FULL;

    static {
        DEFAULT = new FilterMode();
        COMPACT = new FilterMode();
        FULL = new FilterMode();
    }
}
