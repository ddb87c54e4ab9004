/*
 * A view model that starts in the loading state, keeps the key and repository, applies a reducer
 * and then starts the payment-result loader.
 */
package academy.payment.result;

import academy.invoice.StateReducer;

import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;

import app.repository2.Repository;

import coroutines.CoroutineLauncher;

public final class OnboardingViewModel extends MviViewModel<PaymentResultState, app.once.UiEvent> {
    public final String key;
    public final Repository repository;

    public OnboardingViewModel(String str, Repository repository) {
        super(new PaymentResultState(null, OnboardingState.loading));
        this.key = str;
        this.repository = repository;
        setState(new StateReducer(9));
        // The fields are set before this launch so the loader can read them. The viewModelScope
        // cancels the work when the model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), (scope, continuation) -> new PaymentResultLoader(this).load(continuation));
    }
}
