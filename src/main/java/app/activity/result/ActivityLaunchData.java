/*
 * A mutable pair of an Intent and a CallbackDispatcher. Both fields are public and stay null until
 * assigned.
 */
package app.activity.result;

import app.ui.helpers.CallbackDispatcher;

import android.content.Intent;

public final class ActivityLaunchData {
    public Intent intent;
    public CallbackDispatcher callback;
}
