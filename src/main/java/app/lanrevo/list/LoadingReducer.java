package app.lanrevo.list;

import mg.l_2;

public final class LoadingReducer implements l_2 {
   public final int page;

   public LoadingReducer(int page) {
      this.page = page;
   }

   /**
    * Returns a copy of the given state whose status is loading for the stored page.
    */
   public final Object invoke(Object state) {
      return EventPassportsState.copy((EventPassportsState)state, new LoadingState(this.page));
   }
}
