package app.crash

import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentUtility
import crashkind.CrashType
import reporting.CrashEvent

internal class CrashReporter(previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
  private val delegate: Thread.UncaughtExceptionHandler?

  init {
    delegate = previousHandler
  }

  // Reports the exception when a frame of one of its causes matches, then hands it on to the
  // previous handler.
  override fun uncaughtException(t: Thread, e: Throwable) {
    val isSDKRelated =
        isSDKRelated(
            e)
    // Only crashes with a matching frame in some cause are analyzed and saved.
    if (isSDKRelated) {
      ExceptionAnalyzer.execute(e)
      CrashEvent.create(e, CrashType.CrashReport).save()
    }
    // The previous handler always runs, whether or not the crash was recorded.
    delegate?.uncaughtException(t, e)
  }

  // Checks every stack frame of every cause in the chain
  private fun isSDKRelated(currCause: Throwable?): Boolean {
    var currCause = currCause
    var prevCause: Throwable? = null
    // The walk stops at the end of the cause chain, or at a throwable that is its own cause, which
    // would otherwise loop forever.
    while (currCause != null && currCause !== prevCause) {
      val stackTrace = currCause.stackTrace
      for (element in stackTrace) {
        if (InstrumentUtility.isFromFbOrMeta(
            element)) {
          return true
        }
      }
      prevCause = currCause
      currCause = currCause.cause
    }
    return false
  }

  companion object {
    /** Held while the handler is installed, so that it is installed once. */
    @JvmField
    val lock = Any()

    @JvmField
    var instance: CrashReporter? = null
  }
}
