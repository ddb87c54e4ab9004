package store.address;

import app.store2.CartStatus;

/**
 * Three distinct instances; with no equals defined, they compare by identity.
 */
public final class ContentState extends CartStatus {
   public static final ContentState errorState = new ContentState();
   public static final ContentState initialState;
   public static final ContentState loadingState;

   static {
      initialState = new ContentState();
      loadingState = new ContentState();
   }

   // The same three states under the names app.store.cart.StateReducer sets: DONE while a form is
   // sent (the fragment shows the button loading), IDLE when nothing runs, LOADING while lists load.
   public static final ContentState DONE = errorState, IDLE = initialState, LOADING = loadingState;
}
