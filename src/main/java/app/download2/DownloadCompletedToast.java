/*
 * Shows a long "Download completed" toast over the MediaPreviewActivity given to the constructor.
 * invoke builds a new instance bound to the passed continuation through create and runs its
 * invokeSuspend with Unit. The body finishes in a single step and returns Unit, so it never
 * suspends.
 */
package app.download2;

import kotlin.Unit;

import android.widget.Toast;

import com.google.android.gms.internal.measurement.X1_2;

import dbl.play.chat.presentation.media.preview.MediaPreviewActivity;

import kotlin.coroutines.Continuation;

import fg.h_2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DownloadCompletedToast extends h_2 implements Function2<Object, Object, Object> {
   public final MediaPreviewActivity activity;

   public DownloadCompletedToast(MediaPreviewActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new DownloadCompletedToast(this.activity, continuation);
   }

   public final Object invoke(Object scope, Object continuation) {
      // create ignores its first argument, so the CoroutineScope cast only checks the type. Each
      // call gets its own instance that holds the same activity.
      DownloadCompletedToast task = (DownloadCompletedToast)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      return task.invokeSuspend(unit);
   }

   public final Object invokeSuspend(Object result) {
      X1_2.l(result);
      // The duration argument 1 is Toast.LENGTH_LONG.
      Toast.makeText(this.activity, "Download completed", 1).show();
      return Unit.INSTANCE;
   }
}
