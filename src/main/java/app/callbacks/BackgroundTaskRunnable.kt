package app.callbacks

import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import dbl.play.ui.onboarding.OnboardingActivity
import dbl.play.ui.search.SearchActivityLegacy
import gun0912.tedimagepicker.TedImagePickerActivity
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import p.s1_2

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
        legacy.loadResults()
      }
      1 -> {
        val activity = target as TedImagePickerActivity
        val binding = activity.binding
        val view = binding.n.p
        val mediaAdapter = activity.mediaAdapter
        // With media present the view animates from its current height to a dimension resource.
        // With none, it animates to 0.
        if (mediaAdapter.g.size > 0) {
          TedImagePickerActivity.Z(
            view, view.layoutParams.height,
            view.resources.getDimensionPixelSize(2131165983),
          )
        } else {
          if (activity.mediaAdapter.g.size == 0) {
            TedImagePickerActivity.Z(view, view.layoutParams.height, 0)
          }
        }
      }
      2 -> {
        val worker = target as CoroutineWorker
        if (worker.E.q is s1.a_2) {
          worker.D.c(null)
        }
      }
      3 -> (target as i3.j).E()
      4 -> {
        val handler = target as j3.h_2
        if (!f3.a_2.b(j3.h_2::class.java)) {
          try {
            handler.a()
          } catch (e: Throwable) {
            f3.a_2.a(e, j3.h_2::class.java)
          }
        }
      }
      5 -> {
        // Loads the emoji font and hands the resulting metadata to the waiting callback.
        val loader = target as p0.m_2
        // A null loader.h, checked under loader.d, ends the run before any font fetch.
        synchronized(loader.d) {
          if (loader.h == null) {
            return
          }
        }
        try {
          val fontInfo = loader.d()
          val result = fontInfo.e
          if (result == 2) {
            synchronized(loader.d) {}
          }
          // Every result other than 0 fails with its code in the message, e.g. 1 gives "fetchFonts
          // result is not OK. (1)".
          if (result != 0) {
            throw RuntimeException("fetchFonts result is not OK. ($result)")
          }
          // Every beginSection is closed exactly once on each path. The inner one closes at
          // success or in its catch, and the outer one after the block or in its catch.
          val metadataRepo = try {
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            val typeface = L.j.a.h(loader.a, arrayOf(fontInfo), 0)
            val buffer = a.a_2.v(loader.a, fontInfo.a)
            if (buffer == null || typeface == null) {
              throw RuntimeException("Unable to open file.")
            }
            val repo = try {
              Trace.beginSection("EmojiCompat.MetadataRepo.create")
              q1.i_2(typeface, q5.c_2.t(buffer))
            } catch (e: Throwable) {
              Trace.endSection()
              throw e
            }
            Trace.endSection()
            repo
          } catch (e: Throwable) {
            Trace.endSection()
            throw e
          }
          Trace.endSection()
          // The callback is read under loader.d. When it is null, the loaded repo is dropped.
          synchronized(loader.d) {
            val callback = loader.h
            if (callback != null) {
              callback.n(metadataRepo)
            }
          }
          loader.b()
        } catch (e: Throwable) {
          synchronized(loader.d) {
            val callback = loader.h
            if (callback != null) {
              callback.m(e)
            }
          }
          loader.b()
        }
      }
      6 -> (target as i1.n_2).t()
      7 -> (target as HandlerThread).quit()
      8 -> runConstraintTracking()
      9 -> (target as u4.c_2).u()
      10 -> persistUserId()
      11 -> persistKeys()
      else -> {
        val activity = target as OnboardingActivity
        activity.showPage(activity.binding.viewPager.currentItem)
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
  // otherwise finishes the work as failed or asks for a retry.
  private fun runConstraintTracking() {
    val worker = target as ConstraintTrackingWorker
    if (worker.G.q !is s1.a_2) {
      // Only a non-empty String counts. Any other value, or none, ends with h1.k_2().
      val value = worker.A.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
      val className: String?
      if (value is String) {
        className = value
      } else {
        className = null
      }

      // h1.l_2() goes with the retry messages, and h1.k_2() with every other early outcome.
      val logger = h1.p_2.d()
      if (className != null && className.length != 0) {
        val context = worker.q
        val parameters = worker.D

        worker.H = h1.x_2.a(context, className, parameters)
        if (worker.H == null) {
          logger.a(u1.a_2.a, "No worker to delegate to.")

          val future = worker.G
          future.j(h1.k_2())
        } else {
          val workManager = i1.p_2.w(worker.q)
          val workSpecDao = workManager.d.u()
          val id = worker.A.a.toString()
          val workSpec = workSpecDao.i(id)

          // When no spec exists for this id, the work also completes with h1.k_2().
          if (workSpec == null) {
            val future = worker.G
            future.j(h1.k_2())
          } else {
            val trackers = workManager.k
            val tracker = e0.d_2(trackers, worker)
            // The tracker gets only this spec, so tracker.j(workId) reports whether its
            // constraints hold now.
            tracker.B(listOf(workSpec))

            val workId = worker.A.a.toString()
            if (tracker.j(workId)) {
              logger.a(u1.a_2.a, "Constraints met for delegate $className")

              try {
                val delegate = worker.H!!
                val delegateFuture = delegate.d()

                delegateFuture.i(Z8.g_2(20, worker, delegateFuture), worker.A.c)
              } catch (e: Throwable) {
                val tag = u1.a_2.a
                val message = "Delegated worker $className threw exception in startWork."

                // The stack trace is logged only when the level is 3 (Log.DEBUG) or lower.
                if (logger.a <= 3) {
                  Log.d(tag, message, e)
                }

                // worker.F is read under worker.E. When it is set, a startWork failure becomes a
                // retry.
                synchronized(worker.E) {
                  if (worker.F) {
                    logger.a(tag, "Constraints were unmet, Retrying.")

                    val future = worker.G
                    future.j(h1.l_2())
                  } else {
                    val future = worker.G
                    future.j(h1.k_2())
                  }
                }
              }
            } else {
              logger.a(u1.a_2.a, "Constraints not met for delegate $className. Requesting retry.")

              val future = worker.G
              future.j(h1.l_2())
            }
          }
        }
      } else {
        logger.b(u1.a_2.a, "No worker to delegate to.")

        val future = worker.G
        future.j(h1.k_2())
      }
    }
  }
}
