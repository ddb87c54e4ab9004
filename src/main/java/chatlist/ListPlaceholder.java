/*
 * Two shared instances with no fields, so they can only be told apart by identity.
 */
package chatlist;

import app.store2.CartStatus;

public final class ListPlaceholder extends CartStatus {

    public static final ListPlaceholder LOADING = new ListPlaceholder();
    public static final ListPlaceholder EMPTY = new ListPlaceholder();
}
