/*
 * MVI view model starting from a SearchState of two nulls and DefaultState.Second.
 */
package app.callbacks;

import app.mvi.MviViewModel;

public final class VotesViewModel extends MviViewModel<SearchState, app.once.UiEvent> {

  public VotesViewModel(){

      super(new SearchState(null, null, DefaultState.Second));
  }
}
