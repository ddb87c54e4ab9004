/*
 * Links an upstream to a downstream observer in one of three modes, fixed by the constructor used.
 * In mode 0, value holds a pending error and resource holds the scheduler. In modes 1 and 2, value
 * holds the source to subscribe and resource holds a fresh c_2. In mode 0, completion and error
 * both pass through run on the scheduler rather than reaching the downstream directly. In modes 1
 * and 2, run subscribes this object to the held source.
 */
package app.rx;

import Cf.h_2;

import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.play_billing.z_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import sf.g_2;

import tf.e_2;

import xf.c_2;

// Mode 0 hands terminal events over to the scheduler; modes 1 and 2 subscribe to the held source when run.
public final class ScheduledObserver extends AtomicReference implements sf.a_2, uf.b_2, Runnable, g_2 {
   public final int mode;
   public final AtomicReference downstream;
   public Object value;
   public final Object resource;

   public ScheduledObserver(sf.a_2 downstream, e_2 scheduler) {
      this.mode = 0;
      this.downstream = (AtomicReference) downstream;
      this.resource = scheduler;
   }

   public ScheduledObserver(g_2 downstream, h_2 source) {
      this.mode = 2;
      this.downstream = (AtomicReference) downstream;
      this.value = source;
      this.resource = new c_2();
   }

   public ScheduledObserver(sf.a_2 downstream, Y6.c_2 source) {
      this.mode = 1;
      this.downstream = (AtomicReference) downstream;
      this.value = source;
      this.resource = new c_2();
   }

   @Override
   public final void a(uf.b_2 disposable) {
      switch(this.mode) {
      case 0:
         // The downstream gets this object only when xf.a_2.e accepts the disposable; in modes 1
         // and 2 the downstream is not called.
         if (xf.a_2.e(this, disposable)) {
            ((sf.a_2)this.downstream).a(this);
         }
         break;
      case 1:
         xf.a_2.e(this, disposable);
         break;
      default:
         xf.a_2.e(this, disposable);
      }

   }

   @Override
   public void b() {
      switch(this.mode) {
      case 0: {
         e_2 scheduler = (e_2)this.resource;
         // This object goes to the scheduler, and the result is stored through xf.a_2.b. Because
         // value holds no error, run later calls b() downstream.
         xf.a_2.b(this, scheduler.c(this, TimeUnit.NANOSECONDS));
         break;
      }
      default:
         ((sf.a_2)this.downstream).b();
      }

   }

   @Override
   public final void c() {
      switch(this.mode) {
      case 0:
         xf.a_2.a(this);
         break;
      case 1: {
         xf.a_2.a(this);
         // Besides this object, modes 1 and 2 also pass the c_2 held in resource to xf.a_2.a.
         c_2 next = (c_2)this.resource;
         xf.a_2.a(next);
         break;
      }
      default: {
         xf.a_2.a(this);
         c_2 next = (c_2)this.resource;
         xf.a_2.a(next);
      }
      }

   }

   /**
    * Items go straight to the downstream, without passing through the scheduler.
    */
   @Override
   public void d(Object item) {
      ((g_2)this.downstream).d(item);
   }

   @Override
   public final void onError(Throwable error) {
      switch(this.mode) {
      case 0: {
         // The error is stored before scheduling so that run can tell an error from a completion.
         this.value = error;
         e_2 scheduler = (e_2)this.resource;
         xf.a_2.b(this, scheduler.c(this, TimeUnit.NANOSECONDS));
         break;
      }
      case 1:
         ((sf.a_2)this.downstream).onError(error);
         break;
      default:
         ((g_2)this.downstream).onError(error);
      }

   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0: {
         Throwable error = (Throwable)this.value;
         AtomicReference observer = this.downstream;
         if (error != null) {
            // Clearing the error first means that a later run finds null and calls b() instead of
            // delivering the error again.
            this.value = null;
            ((sf.a_2)observer).onError(error);
         } else {
            ((sf.a_2)observer).b();
         }
         break;
      }
      case 1: {
         Y6.c_2 source = (Y6.c_2)this.value;
         try {
            source.r(this);
         } catch (NullPointerException e) {
            // A NullPointerException from subscribing is rethrown as it is, without wrapping.
            throw e;
         } catch (Throwable e) {
            z_2.v(e);
            u1_2.h(e);
            // Any other failure is reported and passed out wrapped in an unchecked exception.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
         }
         break;
      }
      default:
         ((h_2)this.value).s(this);
      }

   }
}
