/*
 * View model for an order's statistics screen. It starts with no data and IDLE status, then
 * launches LoadStatisticsContinuation in the view-model scope on construction and again on every
 * LoadStatistics action.
 */
package app.order.state;

import academy.measurement.HomeModuleReducer;

import app.mvi.MviViewModel;
import app.repository2.ListRepository;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

public final class OrderStateViewModel extends MviViewModel<AcademyFullStatisticsState, app.once.UiEvent> {
   public final long orderId;
   public final ListRepository router;

   public OrderStateViewModel(long orderId, ListRepository router){
      super(new AcademyFullStatisticsState(null, IdleState.IDLE));
      this.orderId = orderId;
      this.router = router;
      setState(new HomeModuleReducer(14));
      // Loading starts on construction, so the first load needs no action from the screen.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), new LoadStatisticsContinuation(this, null));
   }

   /** A pull to refresh loads the statistics again. */
   public final void onAction(AcademyFullStatisticsAction action) {
      // Compared by identity with the singleton INSTANCE; other actions do nothing.
      if (action == AcademyFullStatisticsAction.LoadStatistics.INSTANCE) {
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), new LoadStatisticsContinuation(this, null));
      }
   }
}
