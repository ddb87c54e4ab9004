/*
 * Shared status used for the initial and non-empty achievements states.
 */
package app.school2;

import events.Event2;

public final class EmptyPage extends Event2 {
    public static final EmptyPage INSTANCE = new EmptyPage();
}
