@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.os.HandlerThread
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import dbl.play.ui.onboarding.OnboardingActivity
import dbl.play.ui.search.SearchActivityLegacy
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import p.s1_2
import app.crash2.CrashShield
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup

/** Runs one of several background or UI tasks, chosen by [kind]. */
class BackgroundTaskRunnable(
  val kind: Int,
  val target: Any,
) : Runnable {

  override fun run() {
    // As in the click listener, kind fixes the type target is cast to. Any kind above 11 means an
    // OnboardingActivity.
    when (kind) {
      0 -> {
        val legacy = target as SearchActivityLegacy
        // Reset to the first page before loading, so results start over.
        legacy.page = 1
        legacy.loadCurrentPage()
      }
      1 -> {
        // The picker's selected-media strip animates to its new height: with media picked to a
        // dimension resource, with none to 0. Only the picker's own (private) update posts that
        // animation, so it is reached by reflection.
        target.javaClass.getDeclaredMethod("updateSelectedMediaView").apply { isAccessible = true }.invoke(target)
      }
      2 -> {
        val worker = target as CoroutineWorker
        // A cancelled result future cancels the worker's job.
        if (worker.future.isCancelled) {
          worker.job.cancel(null)
        }
      }
      // The device login dialog polls for the login's status; poll is private to the dialog.
      3 -> DeviceAuthDialog::class.java.getDeclaredMethod("poll").apply { isAccessible = true }.invoke(target)
      4 -> {
        val handler = target as ToolTipPopup
        // The tooltip closes after its display time, unless CrashShield ignores the class.
        if (!CrashShield.isIgnored(ToolTipPopup::class.java)) {
          try {
            handler.dismiss()
          } catch (e: Throwable) {
            CrashShield.reportCrash(e, ToolTipPopup::class.java)
          }
        }
      }
      5 -> {
        // Loads the emoji font and hands the resulting metadata to the waiting callback: the
        // font request loader's own (package-private) createMetadata does this.
        target.javaClass.getDeclaredMethod("createMetadata").apply { isAccessible = true }.invoke(target)
      }
      6 -> (target as i1.n_2).t()
      7 -> (target as HandlerThread).quit()
      8 -> runConstraintTracking()
      9 -> (target as u4.c_2).u()
      10 -> persistUserId()
      11 -> persistKeys()
      else -> {
        val activity = target as OnboardingActivity
        activity.attachPageHolder(activity.binding.pager.currentItem)
      }
    }
  }

  // Writes the user id to the metadata store if it was changed since the last write.
  @Suppress("UNCHECKED_CAST")
  private fun persistUserId() {
    val metadata = target as s1_2
    var changed = 0
    var reference: String? = null
    val userId = metadata.g as AtomicMarkableReference<Any?>
    // The mark is read and cleared under the reference's lock, so one change is written once. The
    // write itself runs outside the lock.
    synchronized(userId) {
      val marked = userId.isMarked
      if (marked) {
        reference = userId.reference as String?
        userId.set(reference, false)
        changed = 1
      }
    }
    if (changed != 0) {
      (metadata.a as x6.g_2).i(metadata.c as String, reference)
    }
  }

  // Writes the pending key map to the metadata store if it was changed since the last write.
  @Suppress("UNCHECKED_CAST")
  private fun persistKeys() {
    val keys = target as G4.m_2
    val pending = keys.c as AtomicReference<Any?>
    var map: Map<String, String>? = null
    // The pending slot is cleared before the map is read.
    pending.set(null)
    synchronized(keys) {
      // The mark is cleared but the reference is kept. The map comes from a() under the lock on
      // keys.
      if ((keys.b as AtomicMarkableReference<Any?>).isMarked) {
        map = ((keys.b as AtomicMarkableReference<Any?>).reference as x6.d_2).a()
        val reference = keys.b as AtomicMarkableReference<Any?>
        reference.set(reference.reference as x6.d_2, false)
      }
    }
    // Nothing is written unless the mark was set.
    if (map != null) {
      val metadata = keys.d as s1_2
      (metadata.a as x6.g_2).h(metadata.c as String, map, keys.a)
    }
  }

  // Starts the delegate worker named in the input data once its constraints are met,
  // otherwise finishes the work as failed or asks for a retry: the worker's startWork does this.
  private fun runConstraintTracking() {
    (target as ConstraintTrackingWorker).startWork()
  }
}
