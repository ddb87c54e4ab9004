package sections

import androidx.lifecycle.Observer

/** Hands each value that a live state takes to [block]; [kind] names the screen it serves. */
class ObserverAdapter(@JvmField val kind: Int, private val block: Function1<*, *>) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (block as (Any?) -> Any?).invoke(value)
    }
}
