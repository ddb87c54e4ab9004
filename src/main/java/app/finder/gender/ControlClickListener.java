/*
 * Handles clicks on the gender selection sheet's controls, choosing its behaviour by the action id
 * given at construction.
 */
package app.finder.gender;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import async.ScopeLauncher;

import kotlin.Lazy;

public final class ControlClickListener implements View.OnClickListener {
    public final int actionId;
    public final GenderSelectSheet sheet;

    public ControlClickListener(GenderSelectSheet genderSelectSheet, int actionId) {
        this.actionId = actionId;
        this.sheet = genderSelectSheet;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 sends a dismiss event to the view model; any other id launches the save action
        // in the view model's coroutine scope.
        switch (this.actionId) {
            case 0:
                this.sheet.getViewModel().setEvent(DismissEvent.INSTANCE);
                return;
            default: {
                ProfileViewModel viewModel = this.sheet.getViewModel();
                ScopeLauncher.launch(ViewModelKt.getViewModelScope(viewModel), new SaveGenderAction(viewModel, null));
                return;
            }
        }
    }
}
