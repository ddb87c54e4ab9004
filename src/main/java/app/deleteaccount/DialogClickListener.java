/*
 * Dialog button handler whose kind picks the action. Kind 0 closes the dialog and then the
 * fragment. Any other kind closes the dialog and launches a DeleteAccountRequest for the
 * fragment's view model on the background dispatcher.
 */
package app.deleteaccount;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

import timer.TimerConfig;

import kotlin.Lazy;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DeleteAccountFragment owner;

    public DialogClickListener(DeleteAccountFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        TimerConfig timerConfig;
        DeleteAccountFragment fragment = this.owner;
        switch (kind) {
            case 0:
                timerConfig = DeleteAccountFragment.LOGGER;
                dialog.dismiss();
                // The dialog is dismissed first, then the fragment, so both close on the same
                // click.
                fragment.dismiss();
                return;

            default:
                timerConfig = DeleteAccountFragment.LOGGER;
                dialog.dismiss();
                // The first read creates the view model; getClass throws on a null value.
                MyCoinsViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                DeleteAccountRequest event = new DeleteAccountRequest(viewModel, null);
                // Launching in the view model scope ties the request to the view model, so it is
                // cancelled when the view model is cleared, not when the dialog closes.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.background, event, 2);
        }
    }
}
