/*
 * MVI view model for the paged passport list. It starts from EventPassportsState(null, 1,
 * IdleState) and requests page 1 from the constructor. Later pages are requested through
 * onLoadMore or through StateReducer case 0, which launch the same FetchPassportsAction in the
 * view-model scope.
 */
package app.lanrevo.list;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import app.lanrevo.repository.LanreVoRepository;
import app.mvi.MviViewModel;

public final class PagingViewModel extends MviViewModel<EventPassportsState, app.once.UiEvent> {
   public final LanreVoRepository repository;

   public PagingViewModel(LanreVoRepository repository) {
      super(new EventPassportsState(null, 1, IdleState.INSTANCE));
      this.repository = repository;
      // Page 1 is requested here, so loading starts as soon as the view model exists, without
      // waiting for a call from the view.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), (scope, continuation) -> new FetchPassportsAction(this, 1).invoke(continuation));
   }

   /** Fetches [page] of the passports, once the list is scrolled to its end. */
   public final void onLoadMore(int page) {
      // page is used unchanged. StateReducer case 0 builds the same launch with currentPage + 1.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), (scope, continuation) -> new FetchPassportsAction(this, page).invoke(continuation));
   }
}
