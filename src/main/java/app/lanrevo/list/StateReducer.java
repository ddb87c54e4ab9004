/*
 * One class serves both as an event callback and as a state reducer, so the meaning of value and
 * of target both change with id. If the id and target are paired wrongly, the casts below fail
 * with a ClassCastException.
 */
package app.lanrevo.list;

import androidx.lifecycle.ViewModelKt;

import dbl.play.core.domain.DataResult;

import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function1;

// Shared callback: id selects loading the next page, or applying a success or error message to the state.
public final class StateReducer implements Function1 {
   /**
    * Its type depends on id: the fragment for 0, a DataResult.Success for 1, and a
    * DataResult.Error for any other id.
    */
   public final Object target;
   public final int id;

   public StateReducer(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   public final Object invoke(Object value) {
      switch(this.id) {
      case 0:
         PagingViewModel viewModel = ((EventPassportsFragment)this.target).getViewModel();
         // Case 0 ignores value and reads the page from the view model's current state; with
         // currentPage 2 it fetches page 3.
         int nextPage = ((EventPassportsState)viewModel.getCurrentState()).currentPage + 1;
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), (scope, continuation) -> new FetchPassportsAction(viewModel, nextPage).invoke(continuation));
         return kotlin.Unit.INSTANCE;
      case 1:
         // Cases 1 and default treat value as the state to update and give it an Empty status that
         // carries the result's message.
         return EventPassportsState.copy((EventPassportsState)value, new Empty(((DataResult.Success)this.target).getMessage()));
      default:
         return EventPassportsState.copy((EventPassportsState)value, new Empty(((DataResult.Error)this.target).getMessage()));
      }
   }
}
