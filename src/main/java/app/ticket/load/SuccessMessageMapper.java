package app.ticket.load;

import dbl.play.core.domain.DataResult;
import dbl.play.ticket.presentation.distributor.list.DistributorTicketsState;
import dbl.play.ticket.presentation.distributor.list.Empty;

public final class SuccessMessageMapper implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final DataResult.Success success;

   public SuccessMessageMapper(DataResult.Success success, int kind) {
      this.kind = kind;
      this.success = success;
   }

   // Copies the given state with the success message attached.
   @Override
   public final Object invoke(Object state) {
      // Kinds 0 and 1 build the same DistributorHistoryState copy. Any other kind needs a
      // DistributorTicketsState and stores the message as that list's Empty.
      switch (this.kind) {
         case 0:
            return withMessage((DistributorHistoryState)state, this.success.getMessage());
         case 1:
            return withMessage((DistributorHistoryState)state, this.success.getMessage());
         default:
            DistributorTicketsState tickets = (DistributorTicketsState)state;
            return tickets.copy(tickets.getTickets(), tickets.getCurrentPage(), new Empty(this.success.getMessage()));
      }
   }

   // Every field kept but the status, which becomes the empty layout with the message.
   private static DistributorHistoryState withMessage(DistributorHistoryState state, String message) {
      return state.copy(state.getTicket(), state.getTicketClass(), state.getHistory(), state.getKeyword(),
            state.getCurrentPage(), new app.ticket.load.Empty(message));
   }
}
