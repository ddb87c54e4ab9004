/*
 * Keeps a switch-gated set of objects whose code threw, and, when connected, reports the throw
 * through the analyzer and a saved crash event.
 */
package app.crash2

import config.ConnectivityChecker
import com.facebook.internal.instrument.ExceptionAnalyzer
import reporting.CrashEvent
import crashkind.CrashType
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {

    var enabled = false

    @Suppress("UNCHECKED_CAST")
    val ignoredObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun reportCrash(exception: Throwable, obj: Any) {
        if (!enabled) return
        // The object is marked before the connectivity check, so it is ignored even when nothing
        // is reported; the weak map lets it be collected later.
        ignoredObjects.add(obj)
        if (ConnectivityChecker.isConnected()) {
            ExceptionAnalyzer.execute(exception)
            CrashEvent.create(exception, CrashType.CrashShield).save()
        }
    }

    @JvmStatic
    fun isIgnored(obj: Any): Boolean {
        return ignoredObjects.contains(obj)
    }
}
