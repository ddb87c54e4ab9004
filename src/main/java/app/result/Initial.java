/*
 * Field-less CartStatus singleton; CardViewModel puts it in its first state.
 */
package app.result;

import app.store2.CartStatus;

public final class Initial extends CartStatus {
    public static final Initial INSTANCE = new Initial();
}
