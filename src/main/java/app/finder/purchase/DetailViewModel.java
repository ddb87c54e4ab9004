package app.finder.purchase;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.states.QrEventRepository;
import app.mvi.MviViewModel;

import coroutines.CoroutineLauncher;

public final class DetailViewModel extends MviViewModel<PurchaseState, app.once.UiEvent> {

    public final int courseId;
    public final QrEventRepository repository;

    /**
     * Starts idle with 0 coins, then launches the load once per instance from the constructor.
     */
    public DetailViewModel(int courseId, QrEventRepository repository) {
        super(new PurchaseState(LoadStatus.Idle, 0));
        this.courseId = courseId;
        this.repository = repository;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), (scope, continuation) -> new LoadDataLambda(this).invoke(continuation));
    }

    /** Buys the match making with coins; doNotShowAgain is kept for the purchase dialog. */
    public final void purchase(boolean doNotShowAgain) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), (scope, continuation) -> new PurchaseLambda(this, doNotShowAgain).invoke(continuation));
    }
}
