/*
 * Keeps the given observer, cast to AtomicReference, while holding its own value as an
 * AtomicReference; c() passes this holder to xf.a_2.a.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHolder extends AtomicReference implements uf.b_2 {
   public final AtomicReference reference;

   public DisposableHolder(Object observer) {
      this.reference = (AtomicReference) observer;
   }

   @Override
   public final void c() {
      xf.a_2.a(this);
   }

   @Override
   public final String toString() {
      return this.getClass().getSimpleName() + "{" + super.toString() + "}";
   }
}
