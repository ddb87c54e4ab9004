/*
 * Holds the distributor history screen state and loads its data. On creation it starts at page 1
 * with the EMPTY status, applies StateReducerSwitch(3) and launches LoadTicketCoroutine for
 * itemId. submitInput records the keyword and page, then starts the QR or the plain history loader
 * depending on the ticket class. reportError turns load failures into state changes and toast
 * events.
 */
package app.ticket.load;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.process.ApiRepository;
import app.mvi.MviViewModel;
import app.ticket.StateReducerSwitch;

import coroutines.CoroutineLauncher;

import dbl.play.core.domain.DataResult;

public final class LoadChapterViewModel extends MviViewModel<DistributorHistoryState, app.once.UiEvent> {
   public final long itemId;
   public final long sourceId;
   public final ApiRepository repository;

   public LoadChapterViewModel(long itemId, long sourceId, ApiRepository repository) {
      super(new DistributorHistoryState(null, null, null, null, 1, EmptyState2.EMPTY));
      this.itemId = itemId;
      this.sourceId = sourceId;
      this.repository = repository;
      this.setState(new StateReducerSwitch(3));
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), (scope, continuation) -> new LoadTicketCoroutine(this, itemId).invoke(continuation));
   }

   // The first page shows the error in place; later pages keep the list and only raise a toast.
   public static final void reportError(LoadChapterViewModel viewModel, DataResult.Error error, int page) {
      String message = error.getMessage();
      if (page == 1) {
         viewModel.setState(new ErrorReducer(message, 0));
      } else {
         viewModel.setState(new StateReducerSwitch(4));
         // The StateReducerSwitch(4) state is set even when the message is null; only the toast is
         // skipped.
         if (message != null) {
            viewModel.setEvent(new ToastEvent(message));
         }
      }

   }

   public final void submitInput(int page, CharSequence keyword) {
      ClassEntry ticketClass = ((DistributorHistoryState)this.getCurrentState()).getTicketClass();
      // Until the ticket class is known, nothing happens: no state change and no load.
      if (ticketClass == null) {
         return;
      }

      this.setState(new KeywordStateReducer(keyword, page, 0));
      // For example, submitInput(2, "abc") with a non-QR class sets keyword abc and page 2, then
      // runs loadHistory with those values.
      if (ticketClass.isQrAssignment()) {
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), (scope, continuation) -> QrHistoryLoaderKt.loadQrHistory(this, page, keyword, continuation));
      } else {
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), (scope, continuation) -> HistoryLoaderKt.loadHistory(this, page, keyword, continuation));
      }

   }
}
