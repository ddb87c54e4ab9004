/*
 * A single function type with two roles. With branch 0 or 1, it merges a freshly loaded page of
 * items into a list state and returns the new state. With branch 2, it handles a failed download
 * for a DownloadWorker and returns Unit. The public constructor keeps the Success result so its
 * message can fill an empty status. The internal constructor always sets branch 2 and keeps the
 * worker. All fields are fixed at construction, so each instance applies one prepared update to
 * whatever state it is given.
 */
package app.school.matches

import I.D_2
import androidx.core.app.NotificationCompat
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import dbl.play.R
import dbl.play.core.domain.DataResult
import dbl.play.service.download.DownloadWorker
import dbl.play.service.download.DownloadWorkerReceiver
import pagedlist.EmptyListStatus
import pagedlist.LoadedListStatus
import pagedlist.PagedListState

class RetryDownloadsHandler : (Any?) -> Any {

  val branch: Int
  val mode: Int
  val urls: List<*>
  val source: Any

  constructor(mode: Int, urls: List<*>, result: DataResult.Success<*>, branch: Int) {
    this.branch = branch
    this.mode = mode
    this.urls = urls
    this.source = result
  }

  internal constructor(caller: DownloadWorker, urls: List<*>, mode: Int) {
    this.branch = 2
    this.source = caller
    this.urls = urls
    this.mode = mode
  }

  override fun invoke(p1: Any?): Any {
    var previous: List<*> = emptyList<Any>()
    when (branch) {
      // Appends the loaded page to the school matches; the first page replaces them
      0 -> {
        val state = p1 as SchoolMatchesState
        // Mode is stored as the state's current page; mode 1 drops earlier items, any other mode
        // appends. For example, 10 old items and 5 new give 15 with mode 2, but 5 with mode 1.
        if (mode != 1) {
          state.matches?.let { previous = it }
        }
        val combined = previous + urls
        // When nothing is kept and nothing arrived, the list is set to null and the Success
        // message goes into EmptyStatus rather than showing an empty list.
        return if (combined.isEmpty()) {
          state.copy(null, mode, EmptyStatus((source as DataResult.Success<*>).message))
        } else {
          state.copy(combined, mode, NoneTransformation.INSTANCE)
        }
      }
      // Same as above for a paged list state
      1 -> {
        val state = p1 as PagedListState
        if (mode != 1) {
          state.items?.let { previous = it }
        }
        val combined = previous + urls
        return if (combined.isEmpty()) {
          state.copy(null, mode, EmptyListStatus((source as DataResult.Success<*>).message))
        } else {
          state.copy(combined, mode, LoadedListStatus)
        }
      }
      // A download failed: retry it, or after three attempts offer a retry action
      else -> {
        // The failure message is only cast here, never read.
        p1 as String
        val worker = source as DownloadWorker
        worker.run {
          // The counter lives on the worker and is incremented before the test. Starting from 0,
          // the first two failures download again and the third posts the retry notification.
          if (++pendingCount < 3) {
            downloadFrom(mode, urls as List<String>)
          } else {
            // The builder's action list is cleared before the retry action is added, so repeated
            // failures leave one retry button.
            notificationBuilder.b.clear()
            notificationBuilder.run {
              f = D_2.b(appContext.getString(R.string.error))
              m = 0
              n = 0
              c(2, false)
              j = 4
              u.`when` = 0L
            }
            // The URLs travel as a String array extra so the receiver can restart the same
            // downloads.
            val ids = (urls as Collection<String>).toTypedArray()
            val intent = Intent(appContext, DownloadWorkerReceiver::class.java).also {
              it.action = "retry-downloads"
              it.putExtra("download-urls", ids)
            }
            var flags = PendingIntent.FLAG_UPDATE_CURRENT
            // FLAG_IMMUTABLE exists only from API 23, so older releases get FLAG_UPDATE_CURRENT
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags = flags or PendingIntent.FLAG_IMMUTABLE
            val pending = PendingIntent.getBroadcast(appContext, 0, intent, flags)
            val buttonTitle1 = appContext.getString(R.string.retry)
            val extras = Bundle()
            val buttonTitle = D_2.b(buttonTitle1)
            val action = NotificationCompat.Action.Builder(null, buttonTitle, pending).addExtras(extras).build()
            notificationBuilder.b.add(action)
            // The fixed id 1111 makes each post replace the previous notification with that id
            // instead of adding another.
            notificationManager.notify(1111, notificationBuilder.a())
          }
        }
        return Unit
      }
    }
  }
}
