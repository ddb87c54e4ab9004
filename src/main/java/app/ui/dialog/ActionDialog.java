package app.ui.dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * A dialog with a primary and a secondary action; each of its buttons runs one action and closes
 * it (DialogButtonListener).
 */
public class ActionDialog extends DialogFragment {
    public Function0 primaryAction;
    public Function0 secondaryAction;
}
