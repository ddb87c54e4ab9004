/*
 * Implements a no-argument callable whose result depends on kind. Kind 0 completes a photo
 * purchase on its PhotoDetailActivity receiver. Kinds 1 and 2 test the current thread's name
 * prefix, and any other kind reports whether the call is running off the main thread.
 */
package app.photo

import android.os.Build
import android.os.Looper

import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.X1_2

import dbl.play.ui.gallery.photo.PhotoDetailActivity

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class PhotoFunction(
  arity: Int,
  receiver: Any,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any {
  override fun invoke(): Any {
    return when (kind) {
      0 -> {
        // Kind 0 needs a PhotoDetailActivity receiver; any other receiver fails this cast.
        val activity = receiver as PhotoDetailActivity
        activity.loadPhoto()
        activity.setResult(android.app.Activity.RESULT_OK)
        // Reports photo_id and coins_amount, the price the user has paid
        activity.presenter.photo?.run {
          val bundle = X1_2.d(
            Pair("photo_id", id),
            Pair("coins_amount", price)
          )
          // The event is skipped when presenter.photo is null.
          c_2.a.logEvent("photo_purchased", bundle)
        }
        // Clear FLAG_SECURE so screenshots are allowed again
        activity.window.clearFlags(8192)
        Unit
      }
      1 -> {
        val threadName = Thread.currentThread().name
        threadName.startsWith("Firebase Background Thread #")
      }
      2 -> {
        val threadName = Thread.currentThread().name
        threadName.startsWith("Firebase Blocking Thread #")
      }
      else -> {
        // True when not running on the main thread
        !(if (Build.VERSION.SDK_INT >= 23) Looper.getMainLooper().isCurrentThread()
          else Looper.getMainLooper() == Looper.myLooper())
      }
    }
  }
}
