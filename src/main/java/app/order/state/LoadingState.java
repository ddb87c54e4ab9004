/*
 * Loading marker for the statistics state: any LoadingState equals any other, toString gives
 * "Loading", and the hash code is fixed.
 */
package app.order.state;

import academy.invoice.InvoiceBinding;

public final class LoadingState extends InvoiceBinding {
   public static final LoadingState LOADING = new LoadingState();

   public String toString(){
      return "Loading";
   }

   @Override
   public boolean equals(Object obj){
      return this == obj || (obj instanceof LoadingState);
   }

   @Override
   public int hashCode(){
      return 1648293343;
   }
}
