package app.mvi

import androidx.lifecycle.Observer

/** Observes live data by handing each new value to [handler]; [kind] tells the callers apart. */
class ObserverAdapter(val kind: Int, private val handler: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler(value)
    }
}
