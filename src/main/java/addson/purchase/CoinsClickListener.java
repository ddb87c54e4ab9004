/*
 * Click handler for the add-on purchase sheet, where index selects the action. Index 0 posts
 * AddressSavedEvent to the lazily created view model. Any other index attempts the purchase: with
 * enough coins it updates state and starts a load coroutine in the view model's scope, otherwise
 * it opens the coins screen and closes the sheet.
 */
package addson.purchase;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.di.AppDispatchLambda;

import coroutines.CoroutineLauncher;

import kotlin.Lazy;

public final class CoinsClickListener implements View.OnClickListener {
    public final int index;
    public final AddsOnPurchaseSheet owner;

    public CoinsClickListener(AddsOnPurchaseSheet addsOnPurchaseSheet, int i) {
        this.index = i;
        this.owner = addsOnPurchaseSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((SchoolDetailViewModel) ((Lazy) this.owner.viewModelLazy).getValue()).setEvent(AddressSavedEvent.INSTANCE);
                return;
            default:
                AddsOnPurchaseSheet addsOnPurchaseSheet = this.owner;
                // hasEnoughCoins is read from the sheet at click time, so its value when this
                // listener was created does not matter.
                if (addsOnPurchaseSheet.hasEnoughCoins) {
                    SchoolDetailViewModel schoolDetailViewModel = (SchoolDetailViewModel) ((Lazy) addsOnPurchaseSheet.viewModelLazy).getValue();
                    // The state is set before the coroutine is launched, so the new state is
                    // already in place when loading begins.
                    schoolDetailViewModel.setState(new AppDispatchLambda(28));
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(schoolDetailViewModel), new StateLoadContinuation(schoolDetailViewModel, null));
                    return;
                }
                // Not enough coins: open the coin screen instead
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("dbl.play", "dbl.play.ui.coin.MyCoinsActivity"));
                intent.putExtra("source", "Home");
                addsOnPurchaseSheet.startActivity(intent);
                // The sheet is dismissed only after startActivity has been called, so it is still
                // open while it launches the coins screen.
                addsOnPurchaseSheet.dismiss();
                return;
        }
    }
}
