/*
 * Idle marker for the statistics state: any IdleState equals any other, toString gives "Idle", and
 * the hash code is fixed.
 */
package app.order.state;

import academy.invoice.InvoiceBinding;

public final class IdleState extends InvoiceBinding {
   public static final IdleState IDLE = new IdleState();

   public String toString(){
      return "Idle";
   }

   @Override
   public boolean equals(Object obj){
      return this == obj || (obj instanceof IdleState);
   }

   @Override
   public int hashCode(){
      return -1865603567;
   }
}
