/*
 * State function that returns EventPassportsState.copy of the incoming state with a LoadingState
 * for the stored page.
 */
package app.lanrevo.list;

import kotlin.jvm.functions.Function1;

public final class LoadingReducer implements Function1 {
   public final int page;

   public LoadingReducer(int page) {
      this.page = page;
   }

   public final Object invoke(Object state) {
      return EventPassportsState.copy((EventPassportsState)state, new LoadingState(this.page));
   }
}
