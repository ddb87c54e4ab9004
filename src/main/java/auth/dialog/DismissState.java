/*
 * Shared singleton Event2 instance; one object serves every use.
 */
package auth.dialog;

import events.Event2;

public final class DismissState extends Event2 {
    public static final DismissState INSTANCE = new DismissState();
}
