/*
 * Status marking which page is loading. Two instances are equal exactly when their page numbers
 * match.
 */
package app.lanrevo.list;

import belsaza.GiftsStatus;

public final class LoadingState extends GiftsStatus {
   public final int page;

   public LoadingState(int page) {
      this.page = page;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState)) {
         return false;
      } else {
         LoadingState state = (LoadingState)other;
         return this.page == state.page;
      }
   }

   public final int hashCode() {
      // The hash is the page number itself, which keeps it consistent with equals: LoadingState(3)
      // hashes to 3.
      return this.page;
   }

   public final String toString() {
      return "Loading(page=" + this.page + ")";
   }
}
