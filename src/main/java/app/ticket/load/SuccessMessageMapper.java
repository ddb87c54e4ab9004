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
      // Kinds 0 and 1 build the same BaseMessage copy. Any other kind needs a
      // DistributorTicketsState and stores the message as Empty instead of Success.
      switch (this.kind) {
         case 0:
            return BaseMessage.copy((BaseMessage)state, null, null, null, null, 0, new Success(this.success.getMessage()), 31);
         case 1:
            return BaseMessage.copy((BaseMessage)state, null, null, null, null, 0, new Success(this.success.getMessage()), 31);
         default:
            return DistributorTicketsState.copy((DistributorTicketsState)state, new Empty(this.success.getMessage()));
      }
   }
}
