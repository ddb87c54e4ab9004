/*
 * Provides two shared CartStatus values, idle and active, with no fields.
 */
package app.dialog;

import app.store2.CartStatus;

public final class ViewStates extends CartStatus {

    public final static ViewStates idle = new ViewStates();

    public final static ViewStates active = new ViewStates();
}
