/*
 * A TicketBinder status naming the page being loaded; two instances are equal exactly when their
 * pages match.
 */
package app.ticket.load;

import app.ticket.TicketBinder;

public final class LoadingHistoryState extends TicketBinder {
   public final int page;

   public LoadingHistoryState(int page) {
      this.page = page;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoadingHistoryState) {
            if (this.page == ((LoadingHistoryState)other).page) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Using the page as the hash gives equal objects equal hashes; LoadingHistory(page=2) hashes
      // to 2.
      return this.page;
   }

   @Override
   public String toString() {
      return "LoadingHistory(page=" + this.page + ')';
   }
}
