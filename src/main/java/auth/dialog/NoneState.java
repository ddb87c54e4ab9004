/*
 * Shared singleton Event2 instance, used in DialogViewModel's initial state.
 */
package auth.dialog;

import events.Event2;

public final class NoneState extends Event2 {
    public static final NoneState INSTANCE = new NoneState();
}
