/*
 * Field-less CartStatus singleton, reached through INSTANCE.
 */
package app.result;

import app.store2.CartStatus;

public final class Ready extends CartStatus {
    public static final Ready INSTANCE = new Ready();
}
