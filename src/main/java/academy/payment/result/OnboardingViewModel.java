package academy.payment.result;

import academy.invoice.StateReducer;

import androidx.lifecycle.e0_2;

import app.mvi.MviViewModel;

import app.repository2.Repository;

import coroutines.CoroutineLauncher;

public final class OnboardingViewModel extends MviViewModel {
    public final String key;
    public final Repository repository;

    public OnboardingViewModel(String str, Repository repository) {
        super(new PaymentResultState(null, OnboardingState.loading));
        this.key = str;
        this.repository = repository;
        setState(new StateReducer(9));
        // Launched last so key and repository are set before the loader, which receives this view
        // model, runs.
        CoroutineLauncher.launch(e0_2.g(this), new PaymentResultLoader(this, null));
    }
}
