package app.click

import android.os.SystemClock
import android.view.View

/**
 * A click listener that runs [onClick] at most once per [intervalMs]: clicks that come sooner
 * after the last one that ran are dropped, so a double tap acts once.
 */
fun debouncedClickListener(intervalMs: Long, onClick: (View) -> Unit): View.OnClickListener {
    var lastClick = 0L
    return View.OnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMs) {
            lastClick = now
            onClick(view)
        }
    }
}
