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
}
